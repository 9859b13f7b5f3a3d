package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsServer: FfiConverterRustBuffer<RemoteSettingsServer> {
    override fun read(buf: ByteBuffer): RemoteSettingsServer {
        // Tags 1 to 3 are unit variants with nothing after the Int. Tag 4 is followed by the
        // Custom url string. An unknown tag throws.
        return when(buf.getInt()) {
            1 -> RemoteSettingsServer.Prod
            2 -> RemoteSettingsServer.Stage
            3 -> RemoteSettingsServer.Dev
            4 -> RemoteSettingsServer.Custom(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Prod, Stage and Dev each take 4 bytes. Custom takes 4 bytes plus the encoded size of its url
     * string.
     */
    override fun allocationSize(value: RemoteSettingsServer) = when(value) {
        is RemoteSettingsServer.Prod -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is RemoteSettingsServer.Stage -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is RemoteSettingsServer.Dev -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is RemoteSettingsServer.Custom -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL +
            FfiConverterString.allocationSize(value.url)
        )
    }

    override fun write(value: RemoteSettingsServer, buf: ByteBuffer) {
        // Tag numbers must match read's. Only Custom writes data after its tag.
        when(value) {
            is RemoteSettingsServer.Prod -> {
                buf.putInt(1)
                Unit
            }
            is RemoteSettingsServer.Stage -> {
                buf.putInt(2)
                Unit
            }
            is RemoteSettingsServer.Dev -> {
                buf.putInt(3)
                Unit
            }
            is RemoteSettingsServer.Custom -> {
                buf.putInt(4)
                FfiConverterString.write(value.url, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
