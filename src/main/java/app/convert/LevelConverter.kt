/*
 * Writes a Level as a single int and reads it back by indexing Level.values().
 */
package app.convert

import java.nio.ByteBuffer

object LevelConverter : FfiConverter<Level, RustBuffer> {
    override fun allocationSize(value: Level): ULong = 4UL
    // enum values travel as 1-based ordinals
    override fun read(buf: ByteBuffer) =
        try {
            // A stored 1 maps to index 0; a 0 or a value beyond the last constant falls out of
            // range and is rethrown as a RuntimeException.
            Level.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    override fun write(value: Level, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
