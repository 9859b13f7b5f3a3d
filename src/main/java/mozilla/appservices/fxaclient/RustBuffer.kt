package mozilla.appservices.fxaclient

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Bytes owned by the native library: capacity bytes at data, of which the first len are in use.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * These three fields must stay in the order FieldOrder names, matching the native struct.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    /**
     * ByValue makes JNA pass the struct itself rather than a pointer to it.
     */
    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        // The new buffer has len == capacity == size.
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_fxa_client_rustbuffer_alloc(size.toLong(), status)
        }

        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_fxa_client_rustbuffer_free(buf, status)
        }
    }

    // The len bytes in use, big-endian as the converters expect.
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.order(ByteOrder.BIG_ENDIAN)
}
