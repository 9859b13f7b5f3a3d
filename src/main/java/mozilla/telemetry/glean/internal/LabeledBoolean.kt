/*
 * Wraps a native pointer to a Rust labeled boolean metric and guards its lifetime with a call
 * counter that starts at 1. Each method call goes through callWithPointer, which raises the
 * counter while the call runs and hands the Rust function a cloned pointer. Destroy or close drops
 * the initial count, and only once. Whichever decrement reaches zero runs the cleanable, whose
 * action frees the Rust object.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class LabeledBoolean : Disposable, AutoCloseable, LabeledBooleanInterface {

    protected val pointer: Pointer?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)

    /**
     * One count belongs to the owner until destroy, each running call adds one, and zero means the
     * object has been freed.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    protected val cleanable: UniffiCleaner.Cleanable

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The clean action holds only the pointer, not this, so registering does not keep the
        // object reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // Any attempt to actually use an object constructed this way will fail as there is no
    // connected Rust object.
    constructor(@Suppress("UNUSED_PARAMETER") noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    // Creates the metric on the Rust side.
    constructor(meta: CommonMetricData, subMetrics: List<String>?) : this(
        rustCall { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_labeledboolean_new(
                FfiConverterTypeCommonMetricData.lower(meta),
                FfiConverterOptionalSequenceTypeCowString.lower(subMetrics),
                status)
        }
    )

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * If a call is in flight the counter is 2, so destroy leaves 1 and that call's finally block
     * frees the object afterwards.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Keeps the Rust object alive while the block runs with a cloned pointer.
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Retries when another thread changes the counter between get and compareAndSet.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            // The block receives a fresh clone, not the stored pointer.
            return block(this.uniffiClonePointer())
        } finally {
            // Matches the increment above.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean()
            }
        }
    }

    /**
     * Lowers the label, calls Rust with the cloned pointer and lifts the returned handle into a
     * BooleanMetric.
     */
    override fun `get`(`label`: String): BooleanMetric {
            return FfiConverterTypeBooleanMetric.lift(
    callWithPointer {
    rustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_method_labeledboolean_get(it,
        FfiConverterString.lower(`label`),_status)
}
    })
    }
override fun `testGetNumRecordedErrors`(`error`: ErrorType): Int {
            return FfiConverterInt.lift(
    callWithPointer {
    rustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_method_labeledboolean_test_get_num_recorded_errors(it,
        FfiConverterTypeErrorType.lower(`error`),_status)
}
    })
    }
    
    /**
     * Throws NullPointerException when the object was built with NoPointer, since pointer is then
     * null.
     */
    fun uniffiClonePointer(): Pointer {
        return rustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_labeledboolean(pointer!!, status)
        }
    }

    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer, from the NoPointer constructor, makes cleaning a no-op.
            pointer?.let { ptr ->
                rustCall { status ->
                    UniffiLib.INSTANCE.uniffi_glean_core_fn_free_labeledboolean(ptr, status)
                }
            }
        }
    }

    companion object {
        
    }

    
}
