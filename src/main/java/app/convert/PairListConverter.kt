/*
 * Encodes a list of Pair as an int element count followed by each element through PairConverter.
 */
package app.convert

import java.nio.ByteBuffer

object PairListConverter : FfiConverter<List<Pair>, RustBuffer> {
    // 4 bytes for the element count, followed by every element
    override fun allocationSize(value: List<Pair>): ULong =
        4UL + value.map { PairConverter.allocationSize(it) }.sum()
    /**
     * getInt must run first, because the count tells List how many pairs to read in sequence from
     * the same buffer.
     */
    override fun read(buf: ByteBuffer): List<Pair> =
        List(buf.getInt()) { PairConverter.read(buf) }
    override fun write(value: List<Pair>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { PairConverter.write(it, buf) }
    }
}
