/*
 * Converts FxaServer values to and from a ByteBuffer as a 4-byte int tag from 1 to 6. Only Custom
 * (tag 6) is followed by a field, its url string, and the five other variants take just the 4 tag
 * bytes. read, write and allocationSize must keep the same tag numbers.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeFxaServer: FfiConverterRustBuffer<FxaServer>{
    override fun read(buf: ByteBuffer): FxaServer {
        // An unknown tag throws rather than falling back to a default server.
        return when(buf.getInt()) {
            1 -> FxaServer.Release
            2 -> FxaServer.Stable
            3 -> FxaServer.Stage
            4 -> FxaServer.China
            5 -> FxaServer.LocalDev
            6 -> FxaServer.Custom(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Custom needs 4 bytes plus whatever FfiConverterString reports for the url, and every other
     * variant needs 4.
     */
    override fun allocationSize(value: FxaServer): ULong {
        return when(value) {
            is FxaServer.Release -> (
                4UL
            )
            is FxaServer.Stable -> (
                4UL
            )
            is FxaServer.Stage -> (
                4UL
            )
            is FxaServer.China -> (
                4UL
            )
            is FxaServer.LocalDev -> (
                4UL
            )
            is FxaServer.Custom -> (
                4UL
                + FfiConverterString.allocationSize(value.url)
            )
        }
    }

    override fun write(value: FxaServer, buf: ByteBuffer) {
        when(value) {
            is FxaServer.Release -> {
                buf.putInt(1)
                Unit
            }
            is FxaServer.Stable -> {
                buf.putInt(2)
                Unit
            }
            is FxaServer.Stage -> {
                buf.putInt(3)
                Unit
            }
            is FxaServer.China -> {
                buf.putInt(4)
                Unit
            }
            is FxaServer.LocalDev -> {
                buf.putInt(5)
                Unit
            }
            is FxaServer.Custom -> {
                // The url goes right after the tag because read expects it there for tag 6.
                buf.putInt(6)
                FfiConverterString.write(value.url, buf)
                Unit
            }
        }
    }
}
