/*
 * Maps a list of device capabilities to a sequence with a length prefix: a 32-bit count, then each
 * capability's encoding. read rebuilds a list of exactly that many elements.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeDeviceCapability: FfiConverterRustBuffer<List<DeviceCapability>> {
    override fun read(buf: ByteBuffer): List<DeviceCapability> {
        val len = buf.getInt()
        return List<DeviceCapability>(len) {
            FfiConverterTypeDeviceCapability.read(buf)
        }
    }

    override fun allocationSize(value: List<DeviceCapability>): ULong {
        val sizeForLength = 4UL
        // For example, two capabilities cost 4 bytes plus the two per-item sizes that the
        // capability converter reports.
        val sizeForItems = value.map { FfiConverterTypeDeviceCapability.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<DeviceCapability>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeDeviceCapability.write(it, buf)
        }
    }
}
