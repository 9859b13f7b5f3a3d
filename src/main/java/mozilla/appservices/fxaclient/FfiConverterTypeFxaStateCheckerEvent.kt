/*
 * Converts FxaStateCheckerEvent values to and from a ByteBuffer as a 4-byte int tag from 1 to 11,
 * followed by the variant's single payload if it has one. Tag 1 carries an FxaRustAuthState, tags
 * 2 and 3 carry an oauthUrl string, tag 7 carries a Boolean, and the rest are bare tags. read,
 * write and allocationSize must agree on tag numbers and payloads, because read relies on the tag
 * alone to know what follows.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeFxaStateCheckerEvent: FfiConverterRustBuffer<FxaStateCheckerEvent>{
    override fun read(buf: ByteBuffer): FxaStateCheckerEvent {
        return when(buf.getInt()) {
            // The auth state is its own 4-byte ordinal-plus-one int, nested right after the outer
            // tag.
            1 -> FxaStateCheckerEvent.GetAuthStateSuccess(
                FfiConverterTypeFxaRustAuthState.read(buf),
                )
            // Tags 2 and 3 both carry one string, so a swapped tag would still read without error
            // but give the wrong variant.
            2 -> FxaStateCheckerEvent.BeginOAuthFlowSuccess(
                FfiConverterString.read(buf),
                )
            3 -> FxaStateCheckerEvent.BeginPairingFlowSuccess(
                FfiConverterString.read(buf),
                )
            4 -> FxaStateCheckerEvent.CompleteOAuthFlowSuccess
            5 -> FxaStateCheckerEvent.InitializeDeviceSuccess
            6 -> FxaStateCheckerEvent.EnsureDeviceCapabilitiesSuccess
            // The payload is read with FfiConverterBoolean, the same converter that allocationSize
            // and write use.
            7 -> FxaStateCheckerEvent.CheckAuthorizationStatusSuccess(
                FfiConverterBoolean.read(buf),
                )
            8 -> FxaStateCheckerEvent.DisconnectSuccess
            9 -> FxaStateCheckerEvent.GetProfileSuccess
            // CallError and EnsureCapabilitiesAuthError carry no payload.
            10 -> FxaStateCheckerEvent.CallError
            11 -> FxaStateCheckerEvent.EnsureCapabilitiesAuthError
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, GetAuthStateSuccess sizes to 4 + 4 = 8 bytes because the nested auth state
     * converter reports 4. The string variants add the string's own reported size to 4.
     */
    override fun allocationSize(value: FxaStateCheckerEvent): ULong {
        return when(value) {
            is FxaStateCheckerEvent.GetAuthStateSuccess -> (
                4UL
                + FfiConverterTypeFxaRustAuthState.allocationSize(value.authState)
            )
            is FxaStateCheckerEvent.BeginOAuthFlowSuccess -> (
                4UL
                + FfiConverterString.allocationSize(value.oauthUrl)
            )
            is FxaStateCheckerEvent.BeginPairingFlowSuccess -> (
                4UL
                + FfiConverterString.allocationSize(value.oauthUrl)
            )
            is FxaStateCheckerEvent.CompleteOAuthFlowSuccess -> (
                4UL
            )
            is FxaStateCheckerEvent.InitializeDeviceSuccess -> (
                4UL
            )
            is FxaStateCheckerEvent.EnsureDeviceCapabilitiesSuccess -> (
                4UL
            )
            is FxaStateCheckerEvent.CheckAuthorizationStatusSuccess -> (
                4UL
                + FfiConverterBoolean.allocationSize(value.active)
            )
            is FxaStateCheckerEvent.DisconnectSuccess -> (
                4UL
            )
            is FxaStateCheckerEvent.GetProfileSuccess -> (
                4UL
            )
            is FxaStateCheckerEvent.CallError -> (
                4UL
            )
            is FxaStateCheckerEvent.EnsureCapabilitiesAuthError -> (
                4UL
            )
        }
    }

    /**
     * Each branch writes its tag before any payload. The buffer needs allocationSize(value) bytes
     * remaining, or putInt and the payload writes throw BufferOverflowException.
     */
    override fun write(value: FxaStateCheckerEvent, buf: ByteBuffer) {
        when(value) {
            is FxaStateCheckerEvent.GetAuthStateSuccess -> {
                buf.putInt(1)
                FfiConverterTypeFxaRustAuthState.write(value.authState, buf)
                Unit
            }
            is FxaStateCheckerEvent.BeginOAuthFlowSuccess -> {
                buf.putInt(2)
                FfiConverterString.write(value.oauthUrl, buf)
                Unit
            }
            is FxaStateCheckerEvent.BeginPairingFlowSuccess -> {
                buf.putInt(3)
                FfiConverterString.write(value.oauthUrl, buf)
                Unit
            }
            is FxaStateCheckerEvent.CompleteOAuthFlowSuccess -> {
                buf.putInt(4)
                Unit
            }
            is FxaStateCheckerEvent.InitializeDeviceSuccess -> {
                buf.putInt(5)
                Unit
            }
            is FxaStateCheckerEvent.EnsureDeviceCapabilitiesSuccess -> {
                buf.putInt(6)
                Unit
            }
            is FxaStateCheckerEvent.CheckAuthorizationStatusSuccess -> {
                buf.putInt(7)
                // It must follow tag 7 so that read's FfiConverterBoolean.read picks it up.
                FfiConverterBoolean.write(value.active, buf)
                Unit
            }
            is FxaStateCheckerEvent.DisconnectSuccess -> {
                buf.putInt(8)
                Unit
            }
            is FxaStateCheckerEvent.GetProfileSuccess -> {
                buf.putInt(9)
                Unit
            }
            is FxaStateCheckerEvent.CallError -> {
                buf.putInt(10)
                Unit
            }
            is FxaStateCheckerEvent.EnsureCapabilitiesAuthError -> {
                buf.putInt(11)
                Unit
            }
        }
    }
}
