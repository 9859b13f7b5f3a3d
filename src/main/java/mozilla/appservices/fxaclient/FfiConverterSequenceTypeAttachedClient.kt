/*
 * Converts lists of attached clients to and from a buffer as a 32-bit count, then each item in
 * order. allocationSize adds up the per-item sizes so the buffer can be sized before write.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAttachedClient: FfiConverterRustBuffer<List<AttachedClient>> {
    override fun read(buf: ByteBuffer): List<AttachedClient> {
        val len = buf.getInt()
        return List<AttachedClient>(len) {
            FfiConverterTypeAttachedClient.read(buf)
        }
    }

    override fun allocationSize(value: List<AttachedClient>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAttachedClient.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AttachedClient>, buf: ByteBuffer) {
        // The count goes first so that read knows how many items follow.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAttachedClient.write(it, buf)
        }
    }
}
