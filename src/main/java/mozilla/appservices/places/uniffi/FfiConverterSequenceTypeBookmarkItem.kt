/*
 * Encodes a list of bookmark items as a 4-byte count followed by each item in list order through
 * the bookmark item converter.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeBookmarkItem: FfiConverterRustBuffer<List<BookmarkItem>> {
    override fun read(buf: ByteBuffer): List<BookmarkItem> {
        val len = buf.getInt()
        // Items share one buffer and are read in sequence, so each item's read must consume
        // exactly what its write produced.
        return List<BookmarkItem>(len) {
            FfiConverterTypeBookmarkItem.read(buf)
        }
    }

    override fun allocationSize(value: List<BookmarkItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeBookmarkItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<BookmarkItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeBookmarkItem.write(it, buf)
        }
    }
}
