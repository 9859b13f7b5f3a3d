package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

import java.nio.ByteBuffer

/**
 * The metric crosses the FFI as a raw pointer. Inside a buffer it always takes 8 bytes.
 */
public object FfiConverterTypeBooleanMetric: FfiConverter<BooleanMetric, Pointer> {
    /**
     * Lower hands over the metric's own pointer; no new object is made.
     */
    override fun lower(value: BooleanMetric): Pointer = value.pointer

    override fun lift(value: Pointer): BooleanMetric = BooleanMetric(value)

    override fun read(buf: ByteBuffer): BooleanMetric {
        // The address travels as 8 bytes on every platform, matching allocationSize.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: BooleanMetric) = 8UL

    override fun write(value: BooleanMetric, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
