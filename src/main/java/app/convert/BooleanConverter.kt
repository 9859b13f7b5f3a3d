/*
 * Stores a Boolean in one byte, writing 1 or 0; reading treats any nonzero byte as true.
 */
package app.convert

import java.nio.ByteBuffer

object BooleanConverter : FfiConverter<Boolean, Byte> {
    override fun allocationSize(value: Boolean) = 1UL

    override fun read(buf: ByteBuffer): Boolean = buf.get().toInt() != 0

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(if (value) 1.toByte() else 0.toByte())
    }
}
