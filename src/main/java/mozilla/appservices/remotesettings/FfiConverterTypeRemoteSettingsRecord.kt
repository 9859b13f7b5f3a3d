/*
 * Serializes a RemoteSettingsRecord as its id string, last-modified unsigned long, deleted flag,
 * optional attachment and JSON fields, in that order. Each field is handled by its own converter,
 * so allocationSize is the sum of their sizes, and read and write must keep the same order.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsRecord: FfiConverterRustBuffer<RemoteSettingsRecord> {
    override fun read(buf: ByteBuffer): RemoteSettingsRecord {
        // The attachment goes through the optional Attachment converter and the fields object
        // through FfiConverterTypeRsJsonObject, which carries it as text.
        return RemoteSettingsRecord(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeAttachment.read(buf),
            FfiConverterTypeRsJsonObject.read(buf),
        )
    }

    override fun allocationSize(value: RemoteSettingsRecord): ULong = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterULong.allocationSize(value.lastModified) +
            FfiConverterBoolean.allocationSize(value.deleted) +
            FfiConverterOptionalTypeAttachment.allocationSize(value.attachment) +
            FfiConverterTypeRsJsonObject.allocationSize(value.fields)
    )

    override fun write(value: RemoteSettingsRecord, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterULong.write(value.lastModified, buf)
        FfiConverterBoolean.write(value.deleted, buf)
        FfiConverterOptionalTypeAttachment.write(value.attachment, buf)
        FfiConverterTypeRsJsonObject.write(value.fields, buf)
    }
}
