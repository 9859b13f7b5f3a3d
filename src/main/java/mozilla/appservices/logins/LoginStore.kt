/*
 * Wraps a native login-store handle, held as a JNA Pointer, and exposes its operations as Kotlin
 * methods. Each method lowers its arguments through FfiConverter objects and runs the native
 * function inside callWithPointer on a fresh clone of the pointer. It then lifts the result back
 * to Kotlin, and errors are turned into LoginsApiException through its ErrorHandler companion. A
 * shared call counter starts at 1 for the object itself and rises by one for each call in flight.
 * Whichever of destroy or the last running call brings it to zero runs the cleaner that frees the
 * handle, and calls after that throw IllegalStateException.
 */
package mozilla.appservices.logins

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class LoginStore : Disposable, AutoCloseable, LoginStoreInterface {
   
    /**
     * Null only for objects built through the NoPointer constructor; uniffiClonePointer
     * dereferences it with !!, so any store method needs a non-null pointer.
     */
    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    
    /**
     * Lets destroy give up the initial count of 1 at most once, however often destroy or close is
     * called.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference; callWithPointer adds one per running call, and 0
     * means no call may start again.
     */
    private val callCounter: AtomicLong = AtomicLong(1)
    /**
     * Opens a store at path through the native constructor and passes the pointer to the internal
     * constructor; if the native call fails, the exception is thrown before any cleaner is
     * registered.
     */
    constructor(path: String) :
        this(
        uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
        UniffiLib.INSTANCE.uniffi_logins_fn_constructor_loginstore_new(FfiConverterString.lower(path),

        _status)
}
        )
    

    /**
     * Creates a fake object without a native pointer.
     * **WARNING: Any object created by this constructor cannot be passed to a crate function.**
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // UniffiCleanAction skips a null pointer, so cleaning such an object frees nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    internal constructor(pointer: Pointer) {
        this.pointer = pointer
        // The clean action holds only the pointer, so registering it does not keep this object
        // reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    @Throws(LoginsApiException::class)@Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("add")
    override fun `add`(`login`: LoginEntry, `encryptionKey`: String): EncryptedLogin {
            // Lowers the entry and key, runs the native add on a cloned pointer and lifts the
            // stored record as an EncryptedLogin.
            return FfiConverterTypeEncryptedLogin.lift(
    callWithPointer {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
        UniffiLib.INSTANCE.uniffi_logins_fn_method_loginstore_add(
            
            it,
            FfiConverterTypeLoginEntry.lower(`login`),FfiConverterString.lower(`encryptionKey`),_status)
}
    }
    )
    }
    
    @Throws(LoginsApiException::class)@Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("addOrUpdate")
    override fun `addOrUpdate`(`login`: LoginEntry, `encryptionKey`: String): EncryptedLogin {
            // Same steps as add, but calls the native add-or-update function.
            return FfiConverterTypeEncryptedLogin.lift(
    callWithPointer {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
        UniffiLib.INSTANCE.uniffi_logins_fn_method_loginstore_add_or_update(
            
            it,
            FfiConverterTypeLoginEntry.lower(`login`),FfiConverterString.lower(`encryptionKey`),_status)
}
    }
    )
    }
    
    /**
     * Every store method goes through here; the counter increment keeps destroy from freeing the
     * handle while block runs.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy has run and all calls have finished, so the pointer may already
            // be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a clone from uniffiClonePointer, not the stored pointer itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Example: with one call running the count is 2; destroy drops it to 1, and when
                // the call finishes decrementAndGet returns 0, so the handle is freed then and not
                // mid-call.
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer means nothing native was allocated, so there is nothing to free.
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_logins_fn_free_loginstore(ptr, status)
                }
            }
        }
    }

    /**
     * Returns the EncryptedLogin record for the provided id, if any.
     */
    
    @Throws(LoginsApiException::class)@Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("get")
    override fun `get`(`id`: String): EncryptedLogin? {
            // Lifted through the optional converter, so a missing record comes back as null.
            return FfiConverterOptionalTypeEncryptedLogin.lift(
    callWithPointer {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
        UniffiLib.INSTANCE.uniffi_logins_fn_method_loginstore_get(
            
            it,
            FfiConverterString.lower(`id`),_status)
}
    }
    )
    }
    
    /**
     * Returns the list of logins.
     */
    
    @Throws(LoginsApiException::class)@Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("list")
    override fun `list`(): List<EncryptedLogin> {
            // The native result is lifted as a sequence into a Kotlin List of EncryptedLogin.
            return FfiConverterSequenceTypeEncryptedLogin.lift(
    callWithPointer {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
        UniffiLib.INSTANCE.uniffi_logins_fn_method_loginstore_list(
            
            it,_status)
}
    }
    )
    }
    
    /**
     * Returns the set of logins that have the provided base domain.
     */
    
    @Throws(LoginsApiException::class)@Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getByBaseDomain")
    override fun `getByBaseDomain`(`baseDomain`: String): List<EncryptedLogin> {
            return FfiConverterSequenceTypeEncryptedLogin.lift(
    callWithPointer {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
        UniffiLib.INSTANCE.uniffi_logins_fn_method_loginstore_get_by_base_domain(
            
            it,
            FfiConverterString.lower(`baseDomain`),_status)
}
    }
    )
    }
    
    /**
     * Passes id, entry and key, in that order, to the native update and lifts the result as an
     * EncryptedLogin.
     */
    @Throws(LoginsApiException::class)@Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("update")
    override fun `update`(`id`: String, `login`: LoginEntry, `encryptionKey`: String): EncryptedLogin {
            return FfiConverterTypeEncryptedLogin.lift(
    callWithPointer {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
        UniffiLib.INSTANCE.uniffi_logins_fn_method_loginstore_update(
            
            it,
            FfiConverterString.lower(`id`),FfiConverterTypeLoginEntry.lower(`login`),FfiConverterString.lower(`encryptionKey`),_status)
}
    }
    )
    }
    
    /**
     * Records an interaction that happened with login.
     */
    
    @Throws(LoginsApiException::class)@Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("touch")
    override fun `touch`(`id`: String)
        = 
    callWithPointer {
    // Unlike the lifting methods, this returns the native call's result as is, with no converter.
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_logins_fn_method_loginstore_touch(
        
        it,
        FfiConverterString.lower(`id`),_status)
}
    }
    
    
    /**
     * Deletes the record with the given ID.
     */
    
    @Throws(LoginsApiException::class)@Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("delete")
    override fun `delete`(`id`: String): Boolean {
            // The native result is lifted as a Boolean.
            return FfiConverterBoolean.lift(
    callWithPointer {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
        UniffiLib.INSTANCE.uniffi_logins_fn_method_loginstore_delete(
            
            it,
            FfiConverterString.lower(`id`),_status)
}
    }
    )
    }
    
    /**
     * Deletes all local login records.
     */
    
    @Throws(LoginsApiException::class)@Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("wipeLocal")
    override fun `wipeLocal`()
        = 
    callWithPointer {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_logins_fn_method_loginstore_wipe_local(
        
        it,_status)
}
    }
    
    
    
    /**
     * Delete all local data and reset for start of a new sync.
     */
    
    @Throws(LoginsApiException::class)@Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("reset")
    override fun `reset`()
        = 
    callWithPointer {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_logins_fn_method_loginstore_reset(
        
        it,_status)
}
    }
    
    
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("registerWithSyncManager")
    override fun `registerWithSyncManager`()
        = 
    callWithPointer {
    // Uses uniffiRustCall with no error handler, which is why this method declares no
    // LoginsApiException.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_logins_fn_method_loginstore_register_with_sync_manager(
        
        it,_status)
}
    }
    
    
    
    /**
     * Attempt to find a low-level duplicate of the login.
     */
    
    @Throws(LoginsApiException::class)@Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("findLoginToUpdate")
    override fun `findLoginToUpdate`(`look`: LoginEntry, `encryptionKey`: String): Login? {
            // Unlike the other lookups, this lifts an optional Login rather than an
            // EncryptedLogin.
            return FfiConverterOptionalTypeLogin.lift(
    callWithPointer {
    uniffiRustCallWithError(LoginsApiException.ErrorHandler) { _status ->
        UniffiLib.INSTANCE.uniffi_logins_fn_method_loginstore_find_login_to_update(
            
            it,
            FfiConverterTypeLoginEntry.lower(`look`),FfiConverterString.lower(`encryptionKey`),_status)
}
    }
    )
    }
    
    

    
     /**
      * Asks the native side for a new handle to the same store on every call; pointer!! throws for
      * an object built with NoPointer.
      */
     fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_logins_fn_clone_loginstore(pointer!!, status)
        }
    }

    
    /**
     * Gives up the initial count; if calls are still running, the last one to finish runs clean
     * instead.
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

    /**
     * Delegates to destroy, so use blocks and explicit destroy share the same once-only release.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    





    

    
    companion object {
        
    }
    

}
