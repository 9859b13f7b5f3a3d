package app.convert

import java.nio.ByteBuffer

/**
 * Writes a value as bytes and reads it back: allocationSize is an upper bound of the bytes write
 * takes, and read takes them in the same order.
 */
interface FfiConverter<KotlinType, FfiType> {
    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)

    // len is set to the bytes written, which may be fewer than allocationSize.
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            val bbuf = rbuf.asByteBuffer()!!
            write(value, bbuf)
            // The buffer starts with len equal to capacity; the position after write is the real
            // size, e.g. 3 of 6 allocated bytes.
            rbuf.len = bbuf.position().toLong()
            return rbuf
        } catch (e: Throwable) {
            // Freed only on failure; on success the caller owns rbuf.
            RustBuffer.free(rbuf)
            throw e
        }
    }

    // Frees rbuf; a value must use up every byte of it.
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            // A read that stops before the end leaves bytes behind and is refused.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }
}
