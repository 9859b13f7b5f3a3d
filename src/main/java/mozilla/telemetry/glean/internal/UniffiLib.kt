package mozilla.telemetry.glean.internal

import com.sun.jna.Library
import com.sun.jna.Pointer

/**
 * The native telemetry library as JNA sees it: the functions this package calls. Strings, records
 * and enums travel in RustBuffers, metric objects as Pointers.
 */
internal interface UniffiLib : Library {
    companion object {
        // Made on first use: the stand-in of the native library.
        internal val INSTANCE: UniffiLib by lazy { GleanCoreLib() }
        /**
         * Created with the companion, while INSTANCE waits for first use.
         */
        internal val CLEANER: UniffiCleaner = JavaLangRefCleaner()
    }

    /**
     * JNA binds each method by name, so names and parameter types must match the native exports.
     */
    fun ffi_glean_core_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_glean_core_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * Each call takes a status last, which rustCall checks after the call returns.
     */
    fun uniffi_glean_core_fn_clone_labeledboolean(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_glean_core_fn_free_labeledboolean(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_glean_core_fn_constructor_labeledboolean_new(meta: RustBuffer.ByValue, subMetrics: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_glean_core_fn_method_labeledboolean_get(ptr: Pointer, label: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_glean_core_fn_method_labeledboolean_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Int
}
