/*
 * Encodes maintenance results as a boolean followed by two unsigned ints for the database size
 * before and after. read, write and allocationSize all use that same order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

internal object FfiConverterTypeRunMaintenanceMetrics : FfiConverterRustBuffer<RunMaintenanceMetrics> {
    override fun read(buf: ByteBuffer) = RunMaintenanceMetrics(
            FfiConverterBoolean.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
    )

    /**
     * This must cover exactly the three fields that write emits.
     */
    override fun allocationSize(value: RunMaintenanceMetrics) = (
            FfiConverterBoolean.allocationSize(value.prunedVisits) +
            FfiConverterUInt.allocationSize(value.dbSizeBefore) +
            FfiConverterUInt.allocationSize(value.dbSizeAfter)
    )

    override fun write(value: RunMaintenanceMetrics, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.prunedVisits, buf)
        FfiConverterUInt.write(value.dbSizeBefore, buf)
        FfiConverterUInt.write(value.dbSizeAfter, buf)
    }
}
