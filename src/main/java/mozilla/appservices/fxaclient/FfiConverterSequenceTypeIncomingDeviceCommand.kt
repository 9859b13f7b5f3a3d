/*
 * Encodes a list of incoming device commands as a 4-byte count, then each command in list order
 * through FfiConverterTypeIncomingDeviceCommand. Read must consume exactly the bytes that write
 * produced, because the next field starts right after.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeIncomingDeviceCommand: FfiConverterRustBuffer<List<IncomingDeviceCommand>> {
    override fun read(buf: ByteBuffer): List<IncomingDeviceCommand> {
        val len = buf.getInt()
        // The count read from the buffer decides how many elements are decoded. A negative count
        // makes the List constructor throw.
        return List<IncomingDeviceCommand>(len) {
            FfiConverterTypeIncomingDeviceCommand.read(buf)
        }
    }

    override fun allocationSize(value: List<IncomingDeviceCommand>): ULong {
        val sizeForLength = 4UL
        // An empty list sizes to just the 4 count bytes.
        val sizeForItems = value.map { FfiConverterTypeIncomingDeviceCommand.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<IncomingDeviceCommand>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeIncomingDeviceCommand.write(it, buf)
        }
    }
}
