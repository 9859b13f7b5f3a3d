/*
 * Serializes a VisitObservation, the record that applyObservation takes, as url, title, visitType,
 * isRemote and at. read, allocationSize and write all use this order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeVisitObservation: FfiConverterRustBuffer<VisitObservation> {
    override fun read(buf: ByteBuffer): VisitObservation {
        return VisitObservation(
            url = FfiConverterString.read(buf),
            title = FfiConverterOptionalString.read(buf),
            visitType = FfiConverterTypeVisitType.read(buf),
            isRemote = FfiConverterBoolean.read(buf),
            at = FfiConverterOptionalTypePlacesTimestamp.read(buf),
        )
    }

    override fun allocationSize(value: VisitObservation): ULong {
        return FfiConverterString.allocationSize(value.url) +
            FfiConverterOptionalString.allocationSize(value.title) +
            FfiConverterTypeVisitType.allocationSize(value.visitType) +
            FfiConverterBoolean.allocationSize(value.isRemote) +
            FfiConverterOptionalTypePlacesTimestamp.allocationSize(value.at)
    }

    override fun write(value: VisitObservation, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
        // visitType goes out as its ordinal plus 1 in 4 bytes.
        FfiConverterTypeVisitType.write(value.visitType, buf)
        FfiConverterBoolean.write(value.isRemote, buf)
        // at and title are the only nullable fields. isRemote is a plain Boolean and is always
        // written.
        FfiConverterOptionalTypePlacesTimestamp.write(value.at, buf)
    }
}
