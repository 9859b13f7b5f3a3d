/*
 * Serializes a RemoteSettingsResponse as the list of records followed by one unsigned long
 * last-modified value. read, write and allocationSize keep that order, and each record is handled
 * by the sequence converter.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsResponse: FfiConverterRustBuffer<RemoteSettingsResponse> {
    override fun read(buf: ByteBuffer): RemoteSettingsResponse {
        return RemoteSettingsResponse(
            FfiConverterSequenceTypeRemoteSettingsRecord.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The total is the record list's encoded size plus the fixed size of the unsigned long.
     */
    override fun allocationSize(value: RemoteSettingsResponse): ULong = (
            FfiConverterSequenceTypeRemoteSettingsRecord.allocationSize(value.records) +
            FfiConverterULong.allocationSize(value.lastModified)
    )

    override fun write(value: RemoteSettingsResponse, buf: ByteBuffer) {
        FfiConverterSequenceTypeRemoteSettingsRecord.write(value.records, buf)
        FfiConverterULong.write(value.lastModified, buf)
    }
}
