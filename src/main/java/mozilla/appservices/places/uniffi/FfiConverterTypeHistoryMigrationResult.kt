/*
 * Serializes a HistoryMigrationResult as three UInts in the order numTotal, numSucceeded and
 * numFailed. Each goes through FfiConverterUInt, which stores the same 32 bits as a signed Int.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryMigrationResult: FfiConverterRustBuffer<HistoryMigrationResult> {
    override fun read(buf: ByteBuffer): HistoryMigrationResult {
        return HistoryMigrationResult(
            numTotal = FfiConverterUInt.read(buf),
            numSucceeded = FfiConverterUInt.read(buf),
            numFailed = FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: HistoryMigrationResult): ULong {
        return FfiConverterUInt.allocationSize(value.numTotal) +
            FfiConverterUInt.allocationSize(value.numSucceeded) +
            FfiConverterUInt.allocationSize(value.numFailed)
    }

    override fun write(value: HistoryMigrationResult, buf: ByteBuffer) {
        // A count above Int.MAX_VALUE keeps its bits on the way out and back, because toInt and
        // toUInt do not change them: 3000000000u is written as -1294967296.
        FfiConverterUInt.write(value.numTotal, buf)
        FfiConverterUInt.write(value.numSucceeded, buf)
        FfiConverterUInt.write(value.numFailed, buf)
    }
}
