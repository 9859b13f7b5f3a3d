/*
 * Converts FxaStateCheckerState values to and from a byte buffer. Each value is a 4-byte integer
 * tag from 1 to 11, followed by that variant's fields in a fixed order, and each field is handed
 * to the converter for its type. read switches on the tag to rebuild the variant, allocationSize
 * adds the tag's 4 bytes to the field sizes, and write emits the tag and then the fields. All
 * three methods must agree on tag numbers and field order, or bytes written by one side are
 * misread by the other.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeFxaStateCheckerState : FfiConverterRustBuffer<FxaStateCheckerState> {
    /**
     * Reads the tag first, then exactly the fields that variant carries, in the order write emits
     * them. A tag outside 1 to 11 throws RuntimeException instead of returning a guessed variant.
     */
    override fun read(buf: ByteBuffer): FxaStateCheckerState = when (buf.getInt()) {
            1 -> FxaStateCheckerState.GetAuthState
            // Scopes are read before entrypoint, the same order write uses.
            2 -> FxaStateCheckerState.BeginOAuthFlow(
                FfiConverterSequenceString.read(buf),
                FfiConverterString.read(buf),
            )
            // The pairing URL is read first, then scopes, then entrypoint, so this arm differs
            // from BeginOAuthFlow by one leading string.
            3 -> FxaStateCheckerState.BeginPairingFlow(
                FfiConverterString.read(buf),
                FfiConverterSequenceString.read(buf),
                FfiConverterString.read(buf),
            )
            4 -> FxaStateCheckerState.CompleteOAuthFlow(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            5 -> FxaStateCheckerState.InitializeDevice
            6 -> FxaStateCheckerState.EnsureDeviceCapabilities
            7 -> FxaStateCheckerState.CheckAuthorizationStatus
            8 -> FxaStateCheckerState.Disconnect
            9 -> FxaStateCheckerState.GetProfile
            // This is the only variant that nests another converted type: the new FxaState is
            // decoded by its own converter right after the tag.
            10 -> FxaStateCheckerState.Complete(
                FfiConverterTypeFxaState.read(buf),
            )
            11 -> FxaStateCheckerState.Cancel
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Gives the bytes write will need: 4 for the tag plus each field's own size, so variants
     * without fields take exactly 4. For example, Complete needs 4 plus whatever
     * FfiConverterTypeFxaState reports for newState.
     */
    override fun allocationSize(value: FxaStateCheckerState) = when (value) {
        is FxaStateCheckerState.GetAuthState -> (
            4UL
            )
        is FxaStateCheckerState.BeginOAuthFlow -> (
            4UL + FfiConverterSequenceString.allocationSize(value.scopes) + FfiConverterString.allocationSize(value.entrypoint)
            )
        is FxaStateCheckerState.BeginPairingFlow -> (
            4UL + FfiConverterString.allocationSize(value.pairingUrl) + FfiConverterSequenceString.allocationSize(value.scopes) + FfiConverterString.allocationSize(value.entrypoint)
            )
        is FxaStateCheckerState.CompleteOAuthFlow -> (
            4UL + FfiConverterString.allocationSize(value.code) + FfiConverterString.allocationSize(value.state)
            )
        is FxaStateCheckerState.InitializeDevice -> (
            4UL
            )
        is FxaStateCheckerState.EnsureDeviceCapabilities -> (
            4UL
            )
        is FxaStateCheckerState.CheckAuthorizationStatus -> (
            4UL
            )
        is FxaStateCheckerState.Disconnect -> (
            4UL
            )
        is FxaStateCheckerState.GetProfile -> (
            4UL
            )
        is FxaStateCheckerState.Complete -> (
            4UL + FfiConverterTypeFxaState.allocationSize(value.newState)
            )
        is FxaStateCheckerState.Cancel -> (
            4UL
            )
    }

    /**
     * The tag numbers here must mirror those in read; for example, Cancel is 11 on both sides.
     */
    override fun write(value: FxaStateCheckerState, buf: ByteBuffer) {
        when (value) {
            is FxaStateCheckerState.GetAuthState -> {
                buf.putInt(1)
                Unit
            }
            is FxaStateCheckerState.BeginOAuthFlow -> {
                buf.putInt(2)
                FfiConverterSequenceString.write(value.scopes, buf)
                FfiConverterString.write(value.entrypoint, buf)
                Unit
            }
            is FxaStateCheckerState.BeginPairingFlow -> {
                buf.putInt(3)
                FfiConverterString.write(value.pairingUrl, buf)
                FfiConverterSequenceString.write(value.scopes, buf)
                FfiConverterString.write(value.entrypoint, buf)
                Unit
            }
            is FxaStateCheckerState.CompleteOAuthFlow -> {
                buf.putInt(4)
                FfiConverterString.write(value.code, buf)
                FfiConverterString.write(value.state, buf)
                Unit
            }
            is FxaStateCheckerState.InitializeDevice -> {
                buf.putInt(5)
                Unit
            }
            is FxaStateCheckerState.EnsureDeviceCapabilities -> {
                buf.putInt(6)
                Unit
            }
            is FxaStateCheckerState.CheckAuthorizationStatus -> {
                buf.putInt(7)
                Unit
            }
            is FxaStateCheckerState.Disconnect -> {
                buf.putInt(8)
                Unit
            }
            is FxaStateCheckerState.GetProfile -> {
                buf.putInt(9)
                Unit
            }
            is FxaStateCheckerState.Complete -> {
                // The nested FxaState follows the tag, and its bytes are counted in allocationSize
                // through the same converter.
                buf.putInt(10)
                FfiConverterTypeFxaState.write(value.newState, buf)
                Unit
            }
            is FxaStateCheckerState.Cancel -> {
                buf.putInt(11)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
