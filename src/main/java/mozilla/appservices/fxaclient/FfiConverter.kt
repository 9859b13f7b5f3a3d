package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * Moves a Kotlin value across the FFI: as FfiType in a call (lift/lower), or as bytes inside a
 * buffer (read/write, with allocationSize an upper bound of the bytes write takes).
 */
public interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)

    // len is set to the bytes written, which may be fewer than allocationSize.
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        // allocationSize may overstate, so len is trimmed after write, e.g. 7 of 12 bytes.
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            val bbuf = rbuf.asByteBuffer()!!
            write(value, bbuf)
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
            // A read that stops early leaves bytes behind and fails; rbuf is freed either way.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }
}

// For the types that cross the FFI inside a RustBuffer.
public interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    /**
     * lift frees the buffer it reads, so the same buffer must not be lifted twice.
     */
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)

    /**
     * lower returns a new buffer that this side does not free.
     */
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}
