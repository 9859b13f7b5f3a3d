/*
 * Converts FxaEvent values to and from a ByteBuffer as a 4-byte int tag naming the variant,
 * followed by that variant's fields, each handled by its own converter. write puts the tag and
 * then the fields in a fixed order. read takes the tag, picks the variant and reads the fields
 * back in that same order. allocationSize adds 4 bytes for the tag to the sizes the field
 * converters report, so all three methods must agree on tag numbers and field order.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeFxaEvent: FfiConverterRustBuffer<FxaEvent>{
    override fun read(buf: ByteBuffer): FxaEvent {
        // The tag is consumed first, which leaves the buffer at the variant's first field. A tag
        // outside 1..8 throws, and nothing after it is read.
        return when(buf.getInt()) {
            1 -> FxaEvent.Initialize(
                FfiConverterTypeDeviceConfig.read(buf),
                )
            // Fields are read positionally, so scopes before entrypoint must match both the order
            // in write and the order of the constructor's parameters.
            2 -> FxaEvent.BeginOAuthFlow(
                FfiConverterSequenceString.read(buf),
                FfiConverterString.read(buf),
                )
            // Unlike BeginOAuthFlow, the pairing URL comes first and the scopes second, and write
            // must keep that order.
            3 -> FxaEvent.BeginPairingFlow(
                FfiConverterString.read(buf),
                FfiConverterSequenceString.read(buf),
                FfiConverterString.read(buf),
                )
            4 -> FxaEvent.CompleteOAuthFlow(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            // Tags 5 to 8 carry no fields, so only the 4 tag bytes are consumed.
            5 -> FxaEvent.CancelOAuthFlow
            6 -> FxaEvent.CheckAuthorizationStatus
            7 -> FxaEvent.Disconnect
            8 -> FxaEvent.CallGetProfile
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The result must equal the bytes write puts for the same value. For example, CancelOAuthFlow
     * takes just the 4-byte tag, while CompleteOAuthFlow takes 4 plus the reported sizes of its
     * two strings.
     */
    override fun allocationSize(value: FxaEvent): ULong {
        return when(value) {
            is FxaEvent.Initialize -> (
                4UL
                + FfiConverterTypeDeviceConfig.allocationSize(value.deviceConfig)
            )
            is FxaEvent.BeginOAuthFlow -> (
                4UL
                + FfiConverterSequenceString.allocationSize(value.scopes)
                + FfiConverterString.allocationSize(value.entrypoint)
            )
            is FxaEvent.BeginPairingFlow -> (
                4UL
                + FfiConverterString.allocationSize(value.pairingUrl)
                + FfiConverterSequenceString.allocationSize(value.scopes)
                + FfiConverterString.allocationSize(value.entrypoint)
            )
            is FxaEvent.CompleteOAuthFlow -> (
                4UL
                + FfiConverterString.allocationSize(value.code)
                + FfiConverterString.allocationSize(value.state)
            )
            is FxaEvent.CancelOAuthFlow -> (
                4UL
            )
            is FxaEvent.CheckAuthorizationStatus -> (
                4UL
            )
            is FxaEvent.Disconnect -> (
                4UL
            )
            is FxaEvent.CallGetProfile -> (
                4UL
            )
        }
    }

    override fun write(value: FxaEvent, buf: ByteBuffer) {
        when(value) {
            is FxaEvent.Initialize -> {
                buf.putInt(1)
                FfiConverterTypeDeviceConfig.write(value.deviceConfig, buf)
                Unit
            }
            is FxaEvent.BeginOAuthFlow -> {
                buf.putInt(2)
                FfiConverterSequenceString.write(value.scopes, buf)
                FfiConverterString.write(value.entrypoint, buf)
                Unit
            }
            is FxaEvent.BeginPairingFlow -> {
                buf.putInt(3)
                FfiConverterString.write(value.pairingUrl, buf)
                FfiConverterSequenceString.write(value.scopes, buf)
                FfiConverterString.write(value.entrypoint, buf)
                Unit
            }
            is FxaEvent.CompleteOAuthFlow -> {
                buf.putInt(4)
                FfiConverterString.write(value.code, buf)
                FfiConverterString.write(value.state, buf)
                Unit
            }
            is FxaEvent.CancelOAuthFlow -> {
                buf.putInt(5)
                Unit
            }
            is FxaEvent.CheckAuthorizationStatus -> {
                buf.putInt(6)
                Unit
            }
            is FxaEvent.Disconnect -> {
                buf.putInt(7)
                Unit
            }
            is FxaEvent.CallGetProfile -> {
                buf.putInt(8)
                Unit
            }
        }
    }
}
