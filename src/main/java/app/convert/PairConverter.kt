/*
 * Encodes a Pair as a long followed by a string, through LongConverter and StringConverter, in the
 * same order for sizing, reading and writing.
 */
package app.convert

import java.nio.ByteBuffer

object PairConverter : FfiConverter<Pair, RustBuffer> {
    override fun allocationSize(value: Pair): ULong =
        value.let {
            var acc = LongConverter.allocationSize(it.first)
            // The total is the long's size plus whatever StringConverter reports for the text.
            acc += StringConverter.allocationSize(it.second)
            acc
        }
    override fun read(buf: ByteBuffer) =
        Pair(
            LongConverter.read(buf),
            StringConverter.read(buf)
        )
    override fun write(value: Pair, buf: ByteBuffer) {
        value.also {
            LongConverter.write(it.first, buf)
            StringConverter.write(it.second, buf)
        }
    }
}
