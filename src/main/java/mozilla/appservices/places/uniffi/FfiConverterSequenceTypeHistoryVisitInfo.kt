/*
 * Encodes a list of HistoryVisitInfo records as a 4-byte count and then the records in list order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeHistoryVisitInfo: FfiConverterRustBuffer<List<HistoryVisitInfo>> {
    override fun read(buf: ByteBuffer): List<HistoryVisitInfo> {
        val len = buf.getInt()
        return List<HistoryVisitInfo>(len) {
            FfiConverterTypeHistoryVisitInfo.read(buf)
        }
    }

    override fun allocationSize(value: List<HistoryVisitInfo>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeHistoryVisitInfo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<HistoryVisitInfo>, buf: ByteBuffer) {
        // The count is written before the elements so read knows how many records to parse back.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeHistoryVisitInfo.write(it, buf)
        }
    }
}
