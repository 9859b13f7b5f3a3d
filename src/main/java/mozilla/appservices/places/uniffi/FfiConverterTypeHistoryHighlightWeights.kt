/*
 * Serializes HistoryHighlightWeights as two Doubles, viewTime and then frequency. Nothing in the
 * bytes labels them, so swapping the order in read or write alone would silently swap the two
 * weights.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryHighlightWeights: FfiConverterRustBuffer<HistoryHighlightWeights> {
    override fun read(buf: ByteBuffer): HistoryHighlightWeights {
        return HistoryHighlightWeights(
            viewTime = FfiConverterDouble.read(buf),
            frequency = FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: HistoryHighlightWeights): ULong {
        // The size is two Doubles, whatever their values.
        return FfiConverterDouble.allocationSize(value.viewTime) +
            FfiConverterDouble.allocationSize(value.frequency)
    }

    override fun write(value: HistoryHighlightWeights, buf: ByteBuffer) {
        FfiConverterDouble.write(value.viewTime, buf)
        FfiConverterDouble.write(value.frequency, buf)
    }
}
