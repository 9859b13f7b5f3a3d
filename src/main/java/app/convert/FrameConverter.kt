/*
 * Encodes a Frame as two longs, an int and a Level, in that order. Sizing, reading and writing
 * share this order, so the byte layout matches in both directions.
 */
package app.convert

import java.nio.ByteBuffer

object FrameConverter : FfiConverter<Frame, RustBuffer> {
    override fun allocationSize(value: Frame): ULong =
        value.let {
            var acc = LongConverter.allocationSize(it.first)
            acc += LongConverter.allocationSize(it.second)
            acc += IntConverter.allocationSize(it.third)
            // Level adds a fixed 4 bytes, because LevelConverter stores it as an int.
            acc += LevelConverter.allocationSize(it.level)
            acc
        }
    override fun read(buf: ByteBuffer): Frame =
        Frame(
            LongConverter.read(buf),
            LongConverter.read(buf),
            IntConverter.read(buf),
            LevelConverter.read(buf)
        )
    override fun write(value: Frame, buf: ByteBuffer) {
        value.also {
            LongConverter.write(it.first, buf)
            LongConverter.write(it.second, buf)
            IntConverter.write(it.third, buf)
            LevelConverter.write(it.level, buf)
        }
    }
}
