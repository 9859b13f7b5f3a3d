/*
 * Serializes a HistoryVisitInfo as url, title, timestamp and visitType, in that order for read,
 * allocationSize and write alike.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryVisitInfo: FfiConverterRustBuffer<HistoryVisitInfo> {
    override fun read(buf: ByteBuffer): HistoryVisitInfo {
        return HistoryVisitInfo(
            url = FfiConverterString.read(buf),
            title = FfiConverterOptionalString.read(buf),
            timestamp = FfiConverterLong.read(buf),
            visitType = FfiConverterTypeVisitType.read(buf),
        )
    }

    override fun allocationSize(value: HistoryVisitInfo): ULong {
        return FfiConverterString.allocationSize(value.url) +
            FfiConverterOptionalString.allocationSize(value.title) +
            FfiConverterLong.allocationSize(value.timestamp) +
            FfiConverterTypeVisitType.allocationSize(value.visitType)
    }

    override fun write(value: HistoryVisitInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
        FfiConverterLong.write(value.timestamp, buf)
        // visitType is written as its ordinal plus 1 in 4 bytes, so reordering VisitType's
        // constants changes what every sent value means.
        FfiConverterTypeVisitType.write(value.visitType, buf)
    }
}
