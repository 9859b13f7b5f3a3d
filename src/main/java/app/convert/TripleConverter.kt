/*
 * Encodes a Triple as an int followed by two longs, keeping the same order in allocationSize, read
 * and write so the bytes round-trip.
 */
package app.convert

import java.nio.ByteBuffer

object TripleConverter : FfiConverter<Triple, RustBuffer> {
    override fun allocationSize(value: Triple): ULong =
        value.let {
            var acc = IntConverter.allocationSize(it.first)
            acc += LongConverter.allocationSize(it.second)
            acc += LongConverter.allocationSize(it.third)
            acc
        }
    /**
     * The read order must stay int, long, long; swapping the converters would misread the bytes
     * that follow.
     */
    override fun read(buf: ByteBuffer) =
        Triple(
            IntConverter.read(buf),
            LongConverter.read(buf),
            LongConverter.read(buf)
        )
    override fun write(value: Triple, buf: ByteBuffer) {
        value.also {
            IntConverter.write(it.first, buf)
            LongConverter.write(it.second, buf)
            LongConverter.write(it.third, buf)
        }
    }
}
