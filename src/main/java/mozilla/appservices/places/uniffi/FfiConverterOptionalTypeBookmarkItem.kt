/*
 * Encodes a nullable bookmark item as a flag byte followed, when not null, by the item in the
 * bookmark item converter's format.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeBookmarkItem: FfiConverterRustBuffer<BookmarkItem?> {
    override fun read(buf: ByteBuffer): BookmarkItem? {
        // A zero flag consumes one byte and nothing more, so the next field starts right after it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBookmarkItem.read(buf)
    }

    override fun allocationSize(value: BookmarkItem?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeBookmarkItem.allocationSize(value)
        }
    }

    override fun write(value: BookmarkItem?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeBookmarkItem.write(value, buf)
        }
    }
}
