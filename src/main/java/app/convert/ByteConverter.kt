/*
 * Moves a Byte through the buffer unchanged, taking exactly one byte each way.
 */
package app.convert

import java.nio.ByteBuffer

object ByteConverter : FfiConverter<Byte, Byte> {
    override fun allocationSize(value: Byte) = 1UL

    override fun read(buf: ByteBuffer): Byte = buf.get()

    override fun write(value: Byte, buf: ByteBuffer) {
        buf.put(value)
    }
}
