/*
 * Converts BookmarkFolder to and from a buffer as eight fields in a fixed order shared by read,
 * write and allocationSize. Unlike in BookmarkData, parentGuid here is optional and comes after
 * the two timestamps. childNodes holds BookmarkItem values, and a BookmarkItem can itself be a
 * folder, so reading, sizing and writing recurse through nested folders.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeBookmarkFolder: FfiConverterRustBuffer<BookmarkFolder> {
    override fun read(buf: ByteBuffer): BookmarkFolder {
        // Fields are consumed in the order of the arguments, which matches the write sequence
        // below.
        return BookmarkFolder(
            guid = FfiConverterString.read(buf),
            dateAdded = FfiConverterLong.read(buf),
            lastModified = FfiConverterLong.read(buf),
            parentGuid = FfiConverterOptionalTypeGuid.read(buf),
            position = FfiConverterUInt.read(buf),
            title = FfiConverterOptionalString.read(buf),
            childGuids = FfiConverterOptionalSequenceTypeGuid.read(buf),
            childNodes = FfiConverterOptionalSequenceTypeBookmarkItem.read(buf),
        )
    }

    override fun allocationSize(value: BookmarkFolder): ULong {
        return FfiConverterString.allocationSize(value.guid) +
            FfiConverterLong.allocationSize(value.dateAdded) +
            FfiConverterLong.allocationSize(value.lastModified) +
            FfiConverterOptionalTypeGuid.allocationSize(value.parentGuid) +
            FfiConverterUInt.allocationSize(value.position) +
            FfiConverterOptionalString.allocationSize(value.title) +
            FfiConverterOptionalSequenceTypeGuid.allocationSize(value.childGuids) +
            FfiConverterOptionalSequenceTypeBookmarkItem.allocationSize(value.childNodes)
    }

    override fun write(value: BookmarkFolder, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterLong.write(value.dateAdded, buf)
        FfiConverterLong.write(value.lastModified, buf)
        FfiConverterOptionalTypeGuid.write(value.parentGuid, buf)
        FfiConverterUInt.write(value.position, buf)
        FfiConverterOptionalString.write(value.title, buf)
        // The two child lists are encoded separately, and nothing here checks childGuids against
        // childNodes.
        FfiConverterOptionalSequenceTypeGuid.write(value.childGuids, buf)
        FfiConverterOptionalSequenceTypeBookmarkItem.write(value.childNodes, buf)
    }
}
