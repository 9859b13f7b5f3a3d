/*
 * Converts an Attachment to and from a byte buffer as five fields in fixed order: filename,
 * mimetype, location and hash as strings, then size as an unsigned long. allocationSize sums those
 * same five sizes.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeAttachment: FfiConverterRustBuffer<Attachment> {
    override fun read(buf: ByteBuffer): Attachment {
        // Arguments are bound by position in the order write emits them, so swapping two string
        // reads would silently swap those fields.
        return Attachment(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: Attachment): ULong = (
            FfiConverterString.allocationSize(value.filename) +
            FfiConverterString.allocationSize(value.mimetype) +
            FfiConverterString.allocationSize(value.location) +
            FfiConverterString.allocationSize(value.hash) +
            FfiConverterULong.allocationSize(value.size)
    )

    override fun write(value: Attachment, buf: ByteBuffer) {
        FfiConverterString.write(value.filename, buf)
        FfiConverterString.write(value.mimetype, buf)
        FfiConverterString.write(value.location, buf)
        FfiConverterString.write(value.hash, buf)
        FfiConverterULong.write(value.size, buf)
    }
}
