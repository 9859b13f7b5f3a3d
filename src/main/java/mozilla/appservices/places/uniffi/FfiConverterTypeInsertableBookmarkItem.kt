package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

/**
 * Each variant is a 4-byte Int tag followed by the fields of its wrapped value.
 */
internal object FfiConverterTypeInsertableBookmarkItem : FfiConverterRustBuffer<InsertableBookmarkItem> {
    override fun read(buf: ByteBuffer): InsertableBookmarkItem {
        // Tags 1, 2 and 3 must stay paired with the same variants used in write; any other tag
        // throws rather than guessing a layout.
        return when(buf.getInt()) {
            1 -> InsertableBookmarkItem.Bookmark(
                FfiConverterTypeInsertableBookmark.read(buf),
            )
            2 -> InsertableBookmarkItem.Folder(
                FfiConverterTypeInsertableBookmarkFolder.read(buf),
            )
            3 -> InsertableBookmarkItem.Separator(
                FfiConverterTypeInsertableBookmarkSeparator.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is the 4-byte tag plus the wrapped value's size, for example 4 plus a separator's
     * five fields.
     */
    override fun allocationSize(value: InsertableBookmarkItem) = when(value) {
        is InsertableBookmarkItem.Bookmark -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeInsertableBookmark.allocationSize(value.b)
            )
        )
        is InsertableBookmarkItem.Folder -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeInsertableBookmarkFolder.allocationSize(value.f)
            )
        )
        is InsertableBookmarkItem.Separator -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeInsertableBookmarkSeparator.allocationSize(value.s)
            )
        )
    }

    /**
     * The tag goes first so read can choose the right converter before touching the payload.
     */
    override fun write(value: InsertableBookmarkItem, buf: ByteBuffer) {
        when(value) {
            is InsertableBookmarkItem.Bookmark -> {
                buf.putInt(1)
                FfiConverterTypeInsertableBookmark.write(value.b, buf)
                Unit
            }
            is InsertableBookmarkItem.Folder -> {
                buf.putInt(2)
                FfiConverterTypeInsertableBookmarkFolder.write(value.f, buf)
                Unit
            }
            is InsertableBookmarkItem.Separator -> {
                buf.putInt(3)
                FfiConverterTypeInsertableBookmarkSeparator.write(value.s, buf)
                Unit
            }
        }
    }
}
