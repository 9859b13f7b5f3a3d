package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Kotlin handle to a native interrupt handle: interrupt stops the work in progress on the
 * connection that made it. The native side is freed once, by destroy, close or the cleaner.
 */
open class SqlInterruptHandle : Disposable, AutoCloseable {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Registering here means the native handle is freed once this object is unreachable, even
        // if destroy is never called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    protected val pointer: Pointer
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            cleanable.clean()
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    private class UniffiCleanAction(private val pointer: Pointer) : Runnable {
        override fun run() {
            uniffiRustCall { status ->
                UniffiLib.INSTANCE.uniffi_places_fn_free_sqlinterrupthandle(pointer, status)
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        // A clone is refused after destroy, since the pointer may already have been freed.
        check(!wasDestroyed.get()) { "SqlInterruptHandle object has already been destroyed" }
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_places_fn_clone_sqlinterrupthandle(pointer, status)
        }
    }

    /**
     * Each call hands the native side its own clone of the pointer, never the stored pointer
     * itself.
     */
    fun interrupt()
        =
    uniffiRustCall() { uniffi_status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_sqlinterrupthandle_interrupt(
            uniffiClonePointer(), uniffi_status)
    }

    companion object
}
