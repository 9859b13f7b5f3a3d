/*
 * Moves an Int as four bytes in the buffer's order, big-endian via RustBuffer.asByteBuffer.
 */
package app.convert

import java.nio.ByteBuffer

object IntConverter : FfiConverter<Int, Int> {
    override fun allocationSize(value: Int) = 4UL

    override fun read(buf: ByteBuffer): Int = buf.getInt()

    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}
