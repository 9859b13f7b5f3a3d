/*
 * Encodes a list of tab history entries as a 4-byte count, then each entry in order through
 * FfiConverterTypeTabHistoryEntry. The three methods share that layout.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTabHistoryEntry: FfiConverterRustBuffer<List<TabHistoryEntry>> {
    override fun read(buf: ByteBuffer): List<TabHistoryEntry> {
        val len = buf.getInt()
        return List<TabHistoryEntry>(len) {
            FfiConverterTypeTabHistoryEntry.read(buf)
        }
    }

    override fun allocationSize(value: List<TabHistoryEntry>): ULong {
        val sizeForLength = 4UL
        // For example, two entries whose estimates are 29 and 40 bytes give 4 + 69 = 73.
        val sizeForItems = value.map { FfiConverterTypeTabHistoryEntry.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TabHistoryEntry>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeTabHistoryEntry.write(it, buf)
        }
    }
}
