/*
 * Converts Lifetime values to and from native buffers as one 4-byte int each; a wire value with no
 * matching constant, including 0, fails with a RuntimeException.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * The wire value is the enum ordinal plus one.
 */
public object FfiConverterTypeLifetime: FfiConverterRustBuffer<Lifetime> {
    override fun read(buf: ByteBuffer) = try {
        Lifetime.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Lifetime) = 4UL

    override fun write(value: Lifetime, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
