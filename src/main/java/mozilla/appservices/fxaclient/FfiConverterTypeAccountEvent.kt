/*
 * Encodes the events a push message can produce. read, write and allocationSize pair each variant
 * with the same tag, and adding a variant needs a new tag in all three.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * A 4-byte tag from 1 to 4; only CommandReceived carries a field, its command.
 */
public object FfiConverterTypeAccountEvent: FfiConverterRustBuffer<AccountEvent>{
    override fun read(buf: ByteBuffer): AccountEvent {
        // A tag outside 1..4 means the two sides disagree on the layout, so read fails with
        // RuntimeException rather than guess.
        return when(buf.getInt()) {
            1 -> AccountEvent.CommandReceived(
                FfiConverterTypeIncomingDeviceCommand.read(buf),
                )
            2 -> AccountEvent.ProfileUpdated
            3 -> AccountEvent.AccountDestroyed
            4 -> AccountEvent.Unknown
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: AccountEvent): ULong {
        // For example, ProfileUpdated sizes to 4 bytes, while CommandReceived adds its command's
        // estimate after the tag.
        return when(value) {
            is AccountEvent.CommandReceived -> (
                4UL
                + FfiConverterTypeIncomingDeviceCommand.allocationSize(value.command)
            )
            else -> 4UL
        }
    }

    override fun write(value: AccountEvent, buf: ByteBuffer) {
        when(value) {
            is AccountEvent.CommandReceived -> {
                // The tag comes before the command, matching read, which branches on the tag
                // first.
                buf.putInt(1)
                FfiConverterTypeIncomingDeviceCommand.write(value.command, buf)
                Unit
            }
            is AccountEvent.ProfileUpdated -> buf.putInt(2)
            is AccountEvent.AccountDestroyed -> buf.putInt(3)
            is AccountEvent.Unknown -> buf.putInt(4)
        }
    }
}
