/*
 * Encodes a Summary as three longs, a list of Pair through PairListConverter, and then an int,
 * using the same order to size, read and write.
 */
package app.convert

import java.nio.ByteBuffer

object SummaryConverter : FfiConverter<Summary, RustBuffer> {
    override fun allocationSize(value: Summary): ULong =
        value.let {
            var acc = LongConverter.allocationSize(it.first)
            acc += LongConverter.allocationSize(it.second)
            acc += LongConverter.allocationSize(it.third)
            // The list part is 4 bytes plus each pair's size, so an empty pairs list adds just 4.
            acc += PairListConverter.allocationSize(it.pairs)
            acc += IntConverter.allocationSize(it.fifth)
            acc
        }
    override fun read(buf: ByteBuffer): Summary =
        Summary(
            LongConverter.read(buf),
            LongConverter.read(buf),
            LongConverter.read(buf),
            PairListConverter.read(buf),
            IntConverter.read(buf)
        )
    override fun write(value: Summary, buf: ByteBuffer) {
        value.also {
            LongConverter.write(it.first, buf)
            LongConverter.write(it.second, buf)
            LongConverter.write(it.third, buf)
            PairListConverter.write(it.pairs, buf)
            // Because the list comes before it, this int's offset in buf shifts with the number
            // and size of the pairs.
            IntConverter.write(it.fifth, buf)
        }
    }
}
