/*
 * Encodes a nullable HistoryMetadata as a flag byte and, when present, the record in its own
 * converter's layout.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeHistoryMetadata: FfiConverterRustBuffer<HistoryMetadata?> {
    override fun read(buf: ByteBuffer): HistoryMetadata? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeHistoryMetadata.read(buf)
    }

    /**
     * Returns 1 for null, else 1 plus the record's size, so the outer allocation covers both flag
     * and record.
     */
    override fun allocationSize(value: HistoryMetadata?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeHistoryMetadata.allocationSize(value)
        }
    }

    /**
     * The flag goes first so read can decide whether a record follows.
     */
    override fun write(value: HistoryMetadata?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeHistoryMetadata.write(value, buf)
        }
    }
}
