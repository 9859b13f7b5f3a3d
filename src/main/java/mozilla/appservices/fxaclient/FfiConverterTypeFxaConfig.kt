/*
 * Serializes an FxaConfig as the server, through FfiConverterTypeFxaServer, then the client id and
 * redirect URI strings.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeFxaConfig : FfiConverterRustBuffer<FxaConfig> {
    override fun read(buf: ByteBuffer): FxaConfig {
        return FxaConfig(
            FfiConverterTypeFxaServer.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: FxaConfig) = (
            FfiConverterTypeFxaServer.allocationSize(value.server) +
            FfiConverterString.allocationSize(value.clientId) +
            FfiConverterString.allocationSize(value.redirectUri)
    )

    /**
     * The server goes first, so any change to how FxaServer is encoded shifts where the two
     * strings start.
     */
    override fun write(value: FxaConfig, buf: ByteBuffer) {
            FfiConverterTypeFxaServer.write(value.server, buf)
            FfiConverterString.write(value.clientId, buf)
            FfiConverterString.write(value.redirectUri, buf)
    }
}
