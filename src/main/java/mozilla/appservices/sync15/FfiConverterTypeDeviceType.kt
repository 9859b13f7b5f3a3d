package mozilla.appservices.sync15

import java.nio.ByteBuffer

/**
 * The wire value is the enum ordinal plus one, lowered into this package's RustBuffer.
 */
public object FfiConverterTypeDeviceType: FfiConverterRustBuffer<DeviceType> {
    override fun read(buf: ByteBuffer) = try {
        // The 1-based value maps back: 2 is MOBILE; 0 or 7 falls outside and is rethrown.
        DeviceType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DeviceType) = 4UL

    override fun write(value: DeviceType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
