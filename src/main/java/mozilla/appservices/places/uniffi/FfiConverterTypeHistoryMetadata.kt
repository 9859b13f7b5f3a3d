/*
 * Serializes a HistoryMetadata record as url, title, createdAt, updatedAt, totalViewTime,
 * searchTerm, documentType and referrerUrl. read rebuilds the record by taking each field from buf
 * in turn, allocationSize sums each field's converter size, and write emits the fields in that
 * same order. Nothing but each converter's own format marks where one field ends, so all three
 * methods must change together.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryMetadata: FfiConverterRustBuffer<HistoryMetadata> {
    override fun read(buf: ByteBuffer): HistoryMetadata {
        // Each argument's converter consumes its bytes from buf before the next argument is read,
        // so the argument order here is the wire order.
        return HistoryMetadata(
            url = FfiConverterString.read(buf),
            title = FfiConverterOptionalString.read(buf),
            createdAt = FfiConverterLong.read(buf),
            updatedAt = FfiConverterLong.read(buf),
            totalViewTime = FfiConverterInt.read(buf),
            searchTerm = FfiConverterOptionalString.read(buf),
            documentType = FfiConverterTypeDocumentType.read(buf),
            referrerUrl = FfiConverterOptionalTypeUrl.read(buf),
        )
    }

    override fun allocationSize(value: HistoryMetadata): ULong {
        return FfiConverterString.allocationSize(value.url) +
            FfiConverterOptionalString.allocationSize(value.title) +
            FfiConverterLong.allocationSize(value.createdAt) +
            FfiConverterLong.allocationSize(value.updatedAt) +
            FfiConverterInt.allocationSize(value.totalViewTime) +
            FfiConverterOptionalString.allocationSize(value.searchTerm) +
            FfiConverterTypeDocumentType.allocationSize(value.documentType) +
            FfiConverterOptionalTypeUrl.allocationSize(value.referrerUrl)
    }

    override fun write(value: HistoryMetadata, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
        // createdAt and updatedAt are PlacesTimestamp values, yet they go through the Long
        // converter like any Long.
        FfiConverterLong.write(value.createdAt, buf)
        FfiConverterLong.write(value.updatedAt, buf)
        FfiConverterInt.write(value.totalViewTime, buf)
        FfiConverterOptionalString.write(value.searchTerm, buf)
        // documentType uses the plain enum converter, not an optional one, because this record
        // always has a type, unlike HistoryMetadataObservation.
        FfiConverterTypeDocumentType.write(value.documentType, buf)
        FfiConverterOptionalTypeUrl.write(value.referrerUrl, buf)
    }
}
