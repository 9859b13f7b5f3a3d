/*
 * Serializes a SearchResult as url, title and frecency, with read, allocationSize and write
 * sharing that order. Unlike most records here, title is a non-null String written with the plain
 * String converter.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeSearchResult: FfiConverterRustBuffer<SearchResult> {
    override fun read(buf: ByteBuffer): SearchResult {
        return SearchResult(
            url = FfiConverterString.read(buf),
            title = FfiConverterString.read(buf),
            frecency = FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: SearchResult): ULong {
        return FfiConverterString.allocationSize(value.url) +
            FfiConverterString.allocationSize(value.title) +
            FfiConverterLong.allocationSize(value.frecency)
    }

    override fun write(value: SearchResult, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        // A null title cannot be sent, because the record type does not allow one.
        FfiConverterString.write(value.title, buf)
        FfiConverterLong.write(value.frecency, buf)
    }
}
