/*
 * Encodes a nullable list of bookmark items as a flag byte, 0 for null and 1 otherwise, followed
 * by the list in the sequence converter's format.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeBookmarkItem: FfiConverterRustBuffer<List<BookmarkItem>?> {
    override fun read(buf: ByteBuffer): List<BookmarkItem>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeBookmarkItem.read(buf)
    }

    /**
     * An empty list still costs 1 flag byte plus 4 for its count, so it stays distinct from null,
     * which costs 1.
     */
    override fun allocationSize(value: List<BookmarkItem>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeBookmarkItem.allocationSize(value)
        }
    }

    override fun write(value: List<BookmarkItem>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeBookmarkItem.write(value, buf)
        }
    }
}
