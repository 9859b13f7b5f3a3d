/*
 * Moves an optional Attachment through a RustBuffer, handing the present case to
 * FfiConverterTypeAttachment; lift and lower come from FfiConverterRustBuffer.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

/**
 * A tag byte, 0 for null, else 1 followed by the Attachment.
 */
public object FfiConverterOptionalTypeAttachment: FfiConverterRustBuffer<Attachment?> {
    override fun read(buf: ByteBuffer): Attachment? {
        // Only a zero tag means null; any other tag byte is followed by an Attachment, which is
        // then read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAttachment.read(buf)
    }

    override fun allocationSize(value: Attachment?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAttachment.allocationSize(value)
        }
    }

    override fun write(value: Attachment?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAttachment.write(value, buf)
        }
    }
}
