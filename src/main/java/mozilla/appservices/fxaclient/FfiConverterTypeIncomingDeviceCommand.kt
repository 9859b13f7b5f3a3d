/*
 * Converts IncomingDeviceCommand values to and from a byte buffer as a 4-byte tag followed by the
 * variant's fields. TabReceived, tag 1, is the only variant handled; it carries an optional sender
 * device and then a SendTabPayload.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeIncomingDeviceCommand : FfiConverterRustBuffer<IncomingDeviceCommand> {
    /**
     * Any tag other than 1 throws RuntimeException.
     */
    override fun read(buf: ByteBuffer): IncomingDeviceCommand = when (buf.getInt()) {
            1 -> IncomingDeviceCommand.TabReceived(
                FfiConverterOptionalTypeDevice.read(buf),
                FfiConverterTypeSendTabPayload.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * TabReceived needs 4 tag bytes plus the sizes its two field converters report.
     */
    override fun allocationSize(value: IncomingDeviceCommand) = when (value) {
        is IncomingDeviceCommand.TabReceived -> (
            4UL + FfiConverterOptionalTypeDevice.allocationSize(value.sender) + FfiConverterTypeSendTabPayload.allocationSize(value.payload)
            )
    }

    override fun write(value: IncomingDeviceCommand, buf: ByteBuffer) {
        when (value) {
            is IncomingDeviceCommand.TabReceived -> {
                buf.putInt(1)
                FfiConverterOptionalTypeDevice.write(value.sender, buf)
                FfiConverterTypeSendTabPayload.write(value.payload, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
