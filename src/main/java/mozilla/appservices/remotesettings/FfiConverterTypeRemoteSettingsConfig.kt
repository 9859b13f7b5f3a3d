/*
 * Serializes a RemoteSettingsConfig as four fields in fixed order: a required collection name,
 * then an optional bucket name, an optional server URL and an optional server. read, write and
 * allocationSize walk the fields in that same order, so changing one without the others would
 * misalign every later field.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsConfig: FfiConverterRustBuffer<RemoteSettingsConfig> {
    override fun read(buf: ByteBuffer): RemoteSettingsConfig {
        // Arguments are bound by position, in the order write emits them.
        return RemoteSettingsConfig(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeRemoteSettingsServer.read(buf),
        )
    }

    override fun allocationSize(value: RemoteSettingsConfig): ULong = (
            FfiConverterString.allocationSize(value.collectionName) +
            FfiConverterOptionalString.allocationSize(value.bucketName) +
            FfiConverterOptionalString.allocationSize(value.serverUrl) +
            FfiConverterOptionalTypeRemoteSettingsServer.allocationSize(value.server)
    )

    override fun write(value: RemoteSettingsConfig, buf: ByteBuffer) {
        FfiConverterString.write(value.collectionName, buf)
        FfiConverterOptionalString.write(value.bucketName, buf)
        FfiConverterOptionalString.write(value.serverUrl, buf)
        FfiConverterOptionalTypeRemoteSettingsServer.write(value.server, buf)
    }
}
