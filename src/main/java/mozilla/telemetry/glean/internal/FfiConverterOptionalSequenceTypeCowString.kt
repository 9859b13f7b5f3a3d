/*
 * Moves a nullable list of strings through a RustBuffer, handing a present list to
 * FfiConverterSequenceTypeCowString, so null and an empty list stay distinct.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * One tag byte: 0 is null, 1 is followed by the list.
 */
public object FfiConverterOptionalSequenceTypeCowString: FfiConverterRustBuffer<List<String>?> {
    override fun read(buf: ByteBuffer): List<String>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeCowString.read(buf)
    }

    override fun allocationSize(value: List<String>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // An empty list is bounded by 1 + 4 = 5 bytes and writes exactly those: tag 1, then a
            // zero count.
            return 1UL + FfiConverterSequenceTypeCowString.allocationSize(value)
        }
    }

    override fun write(value: List<String>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeCowString.write(value, buf)
        }
    }
}
