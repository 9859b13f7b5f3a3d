/*
 * Maps a Config to and from a ByteBuffer as one field through ByteConverter and then four through
 * LongConverter. Sizing, reading and writing all visit the fields in the same first-to-fifth
 * order, which is what lets read rebuild a value from write's output.
 */
package app.convert

import java.nio.ByteBuffer

object ConfigConverter : FfiConverter<Config, RustBuffer> {
    override fun allocationSize(value: Config): ULong =
        value.let {
            var acc = ByteConverter.allocationSize(it.first)
            acc += LongConverter.allocationSize(it.second)
            acc += LongConverter.allocationSize(it.third)
            acc += LongConverter.allocationSize(it.fourth)
            acc += LongConverter.allocationSize(it.fifth)
            acc
        }
    /**
     * Constructor arguments are evaluated left to right, so each read takes the next field from
     * buf in write's order.
     */
    override fun read(buf: ByteBuffer): Config =
        Config(
            ByteConverter.read(buf),
            LongConverter.read(buf),
            LongConverter.read(buf),
            LongConverter.read(buf),
            LongConverter.read(buf)
        )
    override fun write(value: Config, buf: ByteBuffer) {
        value.also {
            ByteConverter.write(it.first, buf)
            LongConverter.write(it.second, buf)
            LongConverter.write(it.third, buf)
            LongConverter.write(it.fourth, buf)
            LongConverter.write(it.fifth, buf)
        }
    }
}
