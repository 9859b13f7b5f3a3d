/*
 * Wraps a native places API object held through a JNA pointer and exposes its operations as Kotlin
 * methods. Its lifetime is reference-counted. callCounter starts at 1 for the owner, each call
 * made through callWithPointer adds one while it runs, and destroy removes the owner's one.
 * Whichever decrement reaches zero runs the cleaner, which frees the native object. The cleaner
 * registered at construction also runs if the instance becomes unreachable without being
 * destroyed. Each public method lowers its arguments, calls the native function with a cloned
 * pointer and lifts the result, so native errors surface as PlacesApiException.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class PlacesApi : Disposable, AutoCloseable, PlacesApiInterface {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The registered action captures only the pointer and not this instance, so the cleaner
        // can still run it after the instance has been collected.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // Creates an instance that has no native object behind it.
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    /**
     * This is null only for NoPointer instances. uniffiClonePointer dereferences it with !!, so
     * any method call on such an instance throws NullPointerException.
     */
    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * The count starts at 1, standing for the owner's reference that destroy releases. A count of
     * 0 means the native object has been freed, and callWithPointer then refuses every call.
     */
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This is reached only if no call is in flight. Otherwise the last call to finish
                // frees it: a call takes the count from 1 to 2, destroy takes it from 2 to 1, and
                // the call's finally block takes it from 1 to 0 and cleans.
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // A repeated close does nothing, because the compare-and-set in destroy lets only the
        // first call through.
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this::class.java.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.java.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a fresh clone from uniffiClonePointer rather than the stored
            // pointer.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Frees the native object; holds no reference to the owning instance.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer, from a NoPointer instance, leaves nothing to free.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_places_fn_free_placesapi(ptr, status)
                }
            }
        }
    }
    
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_places_fn_clone_placesapi(pointer!!, status)
        }
    }

    
    override fun bookmarksReset()
        = 
    callWithPointer {
        // Errors reported in the call status are lifted into a PlacesApiException subclass through
        // its ErrorHandler companion.
        uniffiRustCallWithError(PlacesApiException) { uniffi_status ->
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesapi_bookmarks_reset(
                it, uniffi_status)
        }
    }

    
    override fun bookmarksSync(keyId: String, accessToken: String, syncKey: String, tokenserverUrl: String): String
        = 
    callWithPointer {
        uniffiRustCallWithError(PlacesApiException) { uniffi_status ->
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesapi_bookmarks_sync(
                it, 
                FfiConverterString.lower(keyId),
                FfiConverterString.lower(accessToken),
                FfiConverterString.lower(syncKey),
                FfiConverterString.lower(tokenserverUrl),uniffi_status)
        }
    }
        .let {
            // Converts the native return value back into a Kotlin String.
            FfiConverterString.lift(it)
        }
    

    
    override fun historySync(keyId: String, accessToken: String, syncKey: String, tokenserverUrl: String): String
        = 
    callWithPointer {
        uniffiRustCallWithError(PlacesApiException) { uniffi_status ->
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesapi_history_sync(
                it, 
                FfiConverterString.lower(keyId),
                FfiConverterString.lower(accessToken),
                FfiConverterString.lower(syncKey),
                FfiConverterString.lower(tokenserverUrl),uniffi_status)
        }
    }
        .let {
            FfiConverterString.lift(it)
        }
    

    
    override fun newConnection(`connType`: ConnectionType): PlacesConnection
        = 
    callWithPointer {
        uniffiRustCallWithError(PlacesApiException) { uniffi_status ->
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesapi_new_connection(
                it, 
                FfiConverterTypeConnectionType.lower(`connType`),uniffi_status)
        }
    }
        .let {
            // The returned value is lifted into a PlacesConnection object.
            FfiConverterTypePlacesConnection.lift(it)
        }
    

    
    override fun registerWithSyncManager()
        = 
    callWithPointer {
        // Unlike the other methods, this call passes no error type, so no PlacesApiException is
        // lifted from its status.
        uniffiRustCall() { uniffi_status ->
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesapi_register_with_sync_manager(
                it, uniffi_status)
        }
    }

    
    override fun resetHistory()
        = 
    callWithPointer {
        uniffiRustCallWithError(PlacesApiException) { uniffi_status ->
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesapi_reset_history(
                it, uniffi_status)
        }
    }

    
    companion object
    
}
