/*
 * Encodes a BookmarkUpdateInfo as a required guid followed by four optional fields, each carrying
 * its own null flag, so unset fields still take one byte each.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeBookmarkUpdateInfo: FfiConverterRustBuffer<BookmarkUpdateInfo> {
    override fun read(buf: ByteBuffer): BookmarkUpdateInfo {
        return BookmarkUpdateInfo(
            guid = FfiConverterString.read(buf),
            title = FfiConverterOptionalString.read(buf),
            url = FfiConverterOptionalTypeUrl.read(buf),
            parentGuid = FfiConverterOptionalTypeGuid.read(buf),
            position = FfiConverterOptionalUInt.read(buf),
        )
    }

    /**
     * With only guid set, the size is the guid string's size plus 4 bytes, one flag for each null
     * field.
     */
    override fun allocationSize(value: BookmarkUpdateInfo): ULong {
        return FfiConverterString.allocationSize(value.guid) +
            FfiConverterOptionalString.allocationSize(value.title) +
            FfiConverterOptionalTypeUrl.allocationSize(value.url) +
            FfiConverterOptionalTypeGuid.allocationSize(value.parentGuid) +
            FfiConverterOptionalUInt.allocationSize(value.position)
    }

    /**
     * The order here must match read exactly, guid first and position last, because the fields
     * carry no labels.
     */
    override fun write(value: BookmarkUpdateInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterOptionalString.write(value.title, buf)
        FfiConverterOptionalTypeUrl.write(value.url, buf)
        FfiConverterOptionalTypeGuid.write(value.parentGuid, buf)
        FfiConverterOptionalUInt.write(value.position, buf)
    }
}
