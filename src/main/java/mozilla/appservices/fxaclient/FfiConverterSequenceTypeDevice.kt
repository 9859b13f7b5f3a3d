/*
 * Serializes a list of devices as its size in a 4-byte int, then each device through the device
 * converter, and reads them back in the same order.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeDevice: FfiConverterRustBuffer<List<Device>> {
    override fun read(buf: ByteBuffer): List<Device> {
        val len = buf.getInt()
        // Each element read advances the shared buffer, so items must be read in the order they
        // were written.
        return List<Device>(len) {
            FfiConverterTypeDevice.read(buf)
        }
    }

    override fun allocationSize(value: List<Device>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeDevice.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Device>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeDevice.write(it, buf)
        }
    }
}
