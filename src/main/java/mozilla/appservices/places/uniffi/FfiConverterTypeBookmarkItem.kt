package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeBookmarkItem : FfiConverterRustBuffer<BookmarkItem>{
    override fun read(buf: ByteBuffer): BookmarkItem {
        // A leading 4-byte tag selects the variant: 1 is Bookmark, 2 is Separator and 3 is Folder.
        // Any other value aborts decoding with an exception.
        return when(buf.getInt()) {
            1 -> BookmarkItem.Bookmark(
                FfiConverterTypeBookmarkData.read(buf)
            )
            2 -> BookmarkItem.Separator(
                FfiConverterTypeBookmarkSeparator.read(buf)
            )
            3 -> BookmarkItem.Folder(
                FfiConverterTypeBookmarkFolder.read(buf)
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every branch adds 4 bytes for the tag on top of the payload bound. For example, a Bookmark
     * reserves 4 plus BookmarkData's allocation size.
     */
    override fun allocationSize(value: BookmarkItem) = when(value) {
        is BookmarkItem.Bookmark -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeBookmarkData.allocationSize(value.b)
            )
        }
        is BookmarkItem.Separator -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeBookmarkSeparator.allocationSize(value.s)
            )
        }
        is BookmarkItem.Folder -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeBookmarkFolder.allocationSize(value.f)
            )
        }
    }

    override fun write(value: BookmarkItem, buf: ByteBuffer) {
        when(value) {
            is BookmarkItem.Bookmark -> {
                // These tags must stay in step with read above, because changing one side alone
                // misdecodes every item.
                buf.putInt(1)
                FfiConverterTypeBookmarkData.write(value.b, buf)
                Unit
            }
            is BookmarkItem.Separator -> {
                buf.putInt(2)
                FfiConverterTypeBookmarkSeparator.write(value.s, buf)
                Unit
            }
            is BookmarkItem.Folder -> {
                buf.putInt(3)
                FfiConverterTypeBookmarkFolder.write(value.f, buf)
                Unit
            }
        }
    }


}
