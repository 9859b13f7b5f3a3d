/*
 * Encodes a list of Slot as an int count followed by each slot in list order through
 * SlotConverter.
 */
package app.convert

import java.nio.ByteBuffer

object SlotListConverter : FfiConverter<List<Slot>, RustBuffer> {
    // 4 bytes for the element count, followed by every element
    override fun allocationSize(value: List<Slot>): ULong =
        4UL + value.map { SlotConverter.allocationSize(it) }.sum()
    /**
     * The leading count drives the read: a count of 3 reads exactly three slots and leaves buf
     * just past them.
     */
    override fun read(buf: ByteBuffer): List<Slot> =
        List(buf.getInt()) { SlotConverter.read(buf) }
    override fun write(value: List<Slot>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { SlotConverter.write(it, buf) }
    }
}
