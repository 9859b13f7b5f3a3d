/*
 * Encodes a nullable list of Guids as a flag byte and, when present, the list written by the Guid
 * sequence converter.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeGuid: FfiConverterRustBuffer<List<Guid>?> {
    override fun read(buf: ByteBuffer): List<Guid>? {
        // Null and empty differ: a 0 flag gives null, while flag 1 followed by a zero count gives
        // an empty list.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeGuid.read(buf)
    }

    override fun allocationSize(value: List<Guid>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeGuid.allocationSize(value)
        }
    }

    override fun write(value: List<Guid>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeGuid.write(value, buf)
        }
    }
}
