/*
 * Moves a Long as eight bytes in the buffer's order, big-endian via RustBuffer.asByteBuffer.
 */
package app.convert

import java.nio.ByteBuffer

object LongConverter : FfiConverter<Long, Long> {
    override fun allocationSize(value: Long) = 8UL

    override fun read(buf: ByteBuffer): Long = buf.getLong()

    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}
