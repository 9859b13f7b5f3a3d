// Stand-in for the telemetry SDK's native library (glean_core): its buffers and its labeled
// boolean metrics, kept in memory.
package mozilla.telemetry.glean.internal

import com.sun.jna.Native
import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicLong

internal class GleanCoreLib : UniffiLib {
    /**
     * A labeled boolean: the labels it accepts (any label when null), a boolean metric per label,
     * and the recording errors counted by type.
     */
    private class Labeled(val meta: CommonMetricData, val subMetrics: List<String>?) {
        val metrics = HashMap<String, Pointer>()
        val errors = HashMap<ErrorType, Int>()
    }

    private val nextHandle = AtomicLong(1)
    private val labeled = HashMap<Long, Labeled>()

    private fun labeledAt(ptr: Pointer) = labeled.getValue(Pointer.nativeValue(ptr))

    override fun ffi_glean_core_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus) =
        RustBuffer.ByValue().apply {
            capacity = size
            len = size
            data = Pointer(Native.malloc(maxOf(size, 1L)))
        }

    override fun ffi_glean_core_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        buf.data?.let { Native.free(Pointer.nativeValue(it)) }
    }

    // Handles are not counted: the one handle lives until it is freed.
    override fun uniffi_glean_core_fn_clone_labeledboolean(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) = ptr

    @Synchronized
    override fun uniffi_glean_core_fn_free_labeledboolean(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) {
        labeled.remove(Pointer.nativeValue(ptr))
    }

    @Synchronized
    override fun uniffi_glean_core_fn_constructor_labeledboolean_new(meta: RustBuffer.ByValue, subMetrics: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer {
        val handle = nextHandle.getAndIncrement()
        labeled[handle] = Labeled(
            FfiConverterTypeCommonMetricData.lift(meta),
            FfiConverterOptionalSequenceTypeCowString.lift(subMetrics),
        )
        // Handles are counter values, not native addresses as in Glean.
        return Pointer(handle)
    }

    /**
     * A label outside the metric's labels is counted as an error and gets the catch-all label's
     * metric.
     */
    @Synchronized
    override fun uniffi_glean_core_fn_method_labeledboolean_get(ptr: Pointer, label: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer {
        val metric = labeledAt(ptr)
        var name = FfiConverterString.lift(label)
        // Labels are taken as given when no list is set. Glean also counts INVALID_LABEL for
        // malformed dynamic labels.
        if (metric.subMetrics?.contains(name) == false) {
            metric.errors.merge(ErrorType.INVALID_LABEL, 1, Int::plus)
            name = OTHER_LABEL
        }
        return metric.metrics.getOrPut(name) { Pointer(nextHandle.getAndIncrement()) }
    }

    @Synchronized
    override fun uniffi_glean_core_fn_method_labeledboolean_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        labeledAt(ptr).errors[FfiConverterTypeErrorType.lift(error)] ?: 0

    companion object {
        const val OTHER_LABEL = "__other__"
    }
}
