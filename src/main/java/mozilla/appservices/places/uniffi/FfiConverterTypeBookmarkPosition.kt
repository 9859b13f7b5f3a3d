/*
 * Moves a BookmarkPosition across the FFI inside a RustBuffer, choosing the variant from the
 * leading tag.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

/**
 * A 4-byte tag, 1 for Specific (followed by its index) or 2 for Append.
 */
public object FfiConverterTypeBookmarkPosition : FfiConverterRustBuffer<BookmarkPosition>{
    /**
     * Example: tag 1 then index 3 gives Specific(3u); tag 2 gives Append with nothing after it;
     * any other tag throws.
     */
    override fun read(buf: ByteBuffer): BookmarkPosition {
        return when(buf.getInt()) {
            1 -> BookmarkPosition.Specific(
                FfiConverterUInt.read(buf),
            )
            2 -> BookmarkPosition.Append
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Append needs 4 bytes for its tag; Specific needs 4 plus the UInt's size for its index.
     */
    override fun allocationSize(value: BookmarkPosition) = when(value) {
        is BookmarkPosition.Specific -> 4UL + FfiConverterUInt.allocationSize(value.pos)
        is BookmarkPosition.Append -> 4UL
    }

    override fun write(value: BookmarkPosition, buf: ByteBuffer) {
        when(value) {
            is BookmarkPosition.Specific -> {
                // The tag must come before the index, since read decides from the tag whether an
                // index follows.
                buf.putInt(1)
                FfiConverterUInt.write(value.pos, buf)
                Unit
            }
            is BookmarkPosition.Append -> {
                buf.putInt(2)
                Unit
            }
        }
    }
}
