/*
 * Encodes the items to insert as a 4-byte count followed by each insertable item in its
 * converter's format, in list order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeInsertableBookmarkItem: FfiConverterRustBuffer<List<InsertableBookmarkItem>> {
    override fun read(buf: ByteBuffer): List<InsertableBookmarkItem> {
        val len = buf.getInt()
        // Element order is kept as written, and each read consumes one full item from the shared
        // buffer before the next begins.
        return List<InsertableBookmarkItem>(len) {
            FfiConverterTypeInsertableBookmarkItem.read(buf)
        }
    }

    override fun allocationSize(value: List<InsertableBookmarkItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeInsertableBookmarkItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<InsertableBookmarkItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeInsertableBookmarkItem.write(it, buf)
        }
    }
}
