/*
 * Converts FxaState values to and from a ByteBuffer as a 4-byte int tag from 1 to 5 that names the
 * variant. Only Authenticating (tag 3) carries a payload, its oauthUrl string. The tag values in
 * read and write and the sizes in allocationSize must stay in step.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeFxaState: FfiConverterRustBuffer<FxaState>{
    override fun read(buf: ByteBuffer): FxaState {
        // A tag outside 1..5 throws before any payload is read.
        return when(buf.getInt()) {
            1 -> FxaState.Uninitialized
            2 -> FxaState.Disconnected
            3 -> FxaState.Authenticating(
                FfiConverterString.read(buf),
                )
            4 -> FxaState.Connected
            5 -> FxaState.AuthIssues
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Authenticating takes 4 bytes plus the string size of oauthUrl, and every other state is the
     * 4-byte tag alone.
     */
    override fun allocationSize(value: FxaState): ULong {
        return when(value) {
            is FxaState.Uninitialized -> (
                4UL
            )
            is FxaState.Disconnected -> (
                4UL
            )
            is FxaState.Authenticating -> (
                4UL
                + FfiConverterString.allocationSize(value.oauthUrl)
            )
            is FxaState.Connected -> (
                4UL
            )
            is FxaState.AuthIssues -> (
                4UL
            )
        }
    }

    override fun write(value: FxaState, buf: ByteBuffer) {
        when(value) {
            is FxaState.Uninitialized -> {
                buf.putInt(1)
                Unit
            }
            is FxaState.Disconnected -> {
                buf.putInt(2)
                Unit
            }
            is FxaState.Authenticating -> {
                buf.putInt(3)
                // It is written after the tag so that read finds it when it sees tag 3.
                FfiConverterString.write(value.oauthUrl, buf)
                Unit
            }
            is FxaState.Connected -> {
                buf.putInt(4)
                Unit
            }
            is FxaState.AuthIssues -> {
                buf.putInt(5)
                Unit
            }
        }
    }
}
