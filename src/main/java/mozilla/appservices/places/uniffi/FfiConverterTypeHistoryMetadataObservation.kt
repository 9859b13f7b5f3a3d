/*
 * Serializes a HistoryMetadataObservation as a required url followed by five nullable fields:
 * referrerUrl, searchTerm, viewTime, documentType and title. Each nullable field uses an Optional
 * converter. The field order differs from HistoryMetadata, where referrerUrl comes last, and read,
 * allocationSize and write must all share this file's order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryMetadataObservation: FfiConverterRustBuffer<HistoryMetadataObservation> {
    override fun read(buf: ByteBuffer): HistoryMetadataObservation {
        return HistoryMetadataObservation(
            url = FfiConverterString.read(buf),
            referrerUrl = FfiConverterOptionalTypeUrl.read(buf),
            searchTerm = FfiConverterOptionalString.read(buf),
            viewTime = FfiConverterOptionalInt.read(buf),
            documentType = FfiConverterOptionalTypeDocumentType.read(buf),
            title = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: HistoryMetadataObservation): ULong {
        return FfiConverterString.allocationSize(value.url) +
            FfiConverterOptionalTypeUrl.allocationSize(value.referrerUrl) +
            FfiConverterOptionalString.allocationSize(value.searchTerm) +
            FfiConverterOptionalInt.allocationSize(value.viewTime) +
            FfiConverterOptionalTypeDocumentType.allocationSize(value.documentType) +
            FfiConverterOptionalString.allocationSize(value.title)
    }

    override fun write(value: HistoryMetadataObservation, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalTypeUrl.write(value.referrerUrl, buf)
        FfiConverterOptionalString.write(value.searchTerm, buf)
        // viewTime and documentType are nullable here, unlike their counterparts in
        // HistoryMetadata, so they use the Optional converters. write is called even when a value
        // is null, and how a null is encoded is left to the Optional converter.
        FfiConverterOptionalInt.write(value.viewTime, buf)
        FfiConverterOptionalTypeDocumentType.write(value.documentType, buf)
        FfiConverterOptionalString.write(value.title, buf)
    }
}
