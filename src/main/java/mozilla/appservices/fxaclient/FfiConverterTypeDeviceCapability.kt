/*
 * Encodes a DeviceCapability as a 4-byte integer, so reordering the enum's constants changes the
 * wire values.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * The wire value is the enum ordinal plus one.
 */
public object FfiConverterTypeDeviceCapability: FfiConverterRustBuffer<DeviceCapability> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 maps to the first constant. Zero, a negative value, or anything past the
        // last constant is out of range and is rethrown as RuntimeException.
        DeviceCapability.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DeviceCapability) = 4UL

    override fun write(value: DeviceCapability, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
