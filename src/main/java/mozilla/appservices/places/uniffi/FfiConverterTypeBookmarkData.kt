/*
 * Converts BookmarkData to and from a buffer as its seven fields laid end to end in one fixed
 * order: guid, parentGuid, position, dateAdded, lastModified, url, title. read, write and
 * allocationSize each walk that same order, so a field that is added or moved must be changed in
 * all three.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeBookmarkData: FfiConverterRustBuffer<BookmarkData> {
    override fun read(buf: ByteBuffer): BookmarkData {
        // Kotlin evaluates named arguments in the order they are written, so the fields are pulled
        // from the buffer in exactly the order write puts them.
        return BookmarkData(
            guid = FfiConverterString.read(buf),
            parentGuid = FfiConverterString.read(buf),
            position = FfiConverterUInt.read(buf),
            dateAdded = FfiConverterLong.read(buf),
            lastModified = FfiConverterLong.read(buf),
            url = FfiConverterString.read(buf),
            title = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: BookmarkData): ULong {
        // The sum can exceed the bytes actually written, because each string is reserved 3 bytes
        // per UTF-16 unit.
        return FfiConverterString.allocationSize(value.guid) +
            FfiConverterString.allocationSize(value.parentGuid) +
            FfiConverterUInt.allocationSize(value.position) +
            FfiConverterLong.allocationSize(value.dateAdded) +
            FfiConverterLong.allocationSize(value.lastModified) +
            FfiConverterString.allocationSize(value.url) +
            FfiConverterOptionalString.allocationSize(value.title)
    }

    override fun write(value: BookmarkData, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterString.write(value.parentGuid, buf)
        FfiConverterUInt.write(value.position, buf)
        FfiConverterLong.write(value.dateAdded, buf)
        FfiConverterLong.write(value.lastModified, buf)
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
    }
}
