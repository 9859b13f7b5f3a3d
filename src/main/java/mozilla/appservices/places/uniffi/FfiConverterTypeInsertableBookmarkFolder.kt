/*
 * Converts an insertable bookmark folder to and from a byte buffer by handing each of its seven
 * fields to its own converter in one fixed order. The buffer holds no field names, so read, write
 * and allocationSize must all list the fields in the same sequence. The children list goes last,
 * through a sequence converter of insertable items.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

internal object FfiConverterTypeInsertableBookmarkFolder : FfiConverterRustBuffer<InsertableBookmarkFolder> {
    /**
     * The arguments are positional, so the order of these reads must match both the constructor's
     * parameter order and the order used by write.
     */
    override fun read(buf: ByteBuffer) = InsertableBookmarkFolder(
            FfiConverterOptionalTypeGuid.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeBookmarkPosition.read(buf),
            FfiConverterOptionalTypePlacesTimestamp.read(buf),
            FfiConverterOptionalTypePlacesTimestamp.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceTypeInsertableBookmarkItem.read(buf),
    )

    /**
     * This adds up each field's encoded size so that it covers exactly what write emits for the
     * same value.
     */
    override fun allocationSize(value: InsertableBookmarkFolder) = (
            FfiConverterOptionalTypeGuid.allocationSize(value.guid) +
            FfiConverterString.allocationSize(value.parentGuid) +
            FfiConverterTypeBookmarkPosition.allocationSize(value.position) +
            FfiConverterOptionalTypePlacesTimestamp.allocationSize(value.dateAdded) +
            FfiConverterOptionalTypePlacesTimestamp.allocationSize(value.lastModified) +
            FfiConverterOptionalString.allocationSize(value.title) +
            FfiConverterSequenceTypeInsertableBookmarkItem.allocationSize(value.children)
    )

    override fun write(value: InsertableBookmarkFolder, buf: ByteBuffer) {
        FfiConverterOptionalTypeGuid.write(value.guid, buf)
        FfiConverterString.write(value.parentGuid, buf)
        FfiConverterTypeBookmarkPosition.write(value.position, buf)
        FfiConverterOptionalTypePlacesTimestamp.write(value.dateAdded, buf)
        FfiConverterOptionalTypePlacesTimestamp.write(value.lastModified, buf)
        FfiConverterOptionalString.write(value.title, buf)
        FfiConverterSequenceTypeInsertableBookmarkItem.write(value.children, buf)
    }
}
