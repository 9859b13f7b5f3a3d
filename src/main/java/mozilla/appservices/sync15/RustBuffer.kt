package mozilla.appservices.sync15

import com.sun.jna.Memory
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * capacity bytes at data, of which the first len are in use. No native library of this package
 * allocates them: they are JNA memory.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * The layout follows FieldOrder, not declaration order.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        // The new buffer has len == capacity == size (JNA memory takes at least one byte).
        internal fun alloc(size: ULong = 0UL) = ByValue().apply {
            data = Memory(maxOf(size.toLong(), 1L))
            // capacity keeps the requested size: alloc(0) reports 0 over one real byte.
            capacity = size.toLong()
            len = size.toLong()
        }

        /**
         * Only JNA Memory is closed; a null or other pointer is left alone.
         */
        internal fun free(buf: RustBuffer.ByValue) {
            (buf.data as? Memory)?.close()
        }
    }

    // The len bytes in use, big-endian as the converters expect.
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.order(ByteOrder.BIG_ENDIAN)
}
