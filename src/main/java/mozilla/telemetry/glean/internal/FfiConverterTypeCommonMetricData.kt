/*
 * Reads and writes a CommonMetricData inside a RustBuffer by chaining the converters of its five
 * fields, so read, write and allocationSize must keep one field order, or every later field is
 * misread.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * Fields run category, name, sendInPings, lifetime, disabled.
 */
public object FfiConverterTypeCommonMetricData : FfiConverterRustBuffer<CommonMetricData> {
    override fun read(buf: ByteBuffer): CommonMetricData {
        return CommonMetricData(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeCowString.read(buf),
            FfiConverterTypeLifetime.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The bound is the sum of the field bounds: category "a", name "b", no pings and the flag give
     * 7 + 7 + 4 + 1, plus the lifetime's bound.
     */
    override fun allocationSize(value: CommonMetricData) = (
            FfiConverterString.allocationSize(value.category) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterSequenceTypeCowString.allocationSize(value.sendInPings) +
            FfiConverterTypeLifetime.allocationSize(value.lifetime) +
            FfiConverterBoolean.allocationSize(value.disabled)
    )

    override fun write(value: CommonMetricData, buf: ByteBuffer) {
            FfiConverterString.write(value.category, buf)
            FfiConverterString.write(value.name, buf)
            FfiConverterSequenceTypeCowString.write(value.sendInPings, buf)
            FfiConverterTypeLifetime.write(value.lifetime, buf)
            FfiConverterBoolean.write(value.disabled, buf)
    }
}
