/*
 * Declares the native logins functions, which JNA binds by name, plus a shared library instance
 * and cleaner. Each function takes a trailing UniffiRustCallStatus that the native side fills in.
 * RustBuffer.alloc and free call the first two through uniffiRustCall, so a failure throws. Store
 * methods take the Pointer returned by constructor_loginstore_new first, followed by their
 * arguments lowered into RustBuffers.
 */
package mozilla.appservices.logins

import com.sun.jna.Library
import com.sun.jna.Pointer

/**
 * The native logins library as JNA sees it: the functions this package calls. Strings and records
 * travel in RustBuffers, Boolean as Byte, the store as a Pointer.
 */
internal interface UniffiLib : Library {
    /**
     * INSTANCE uses Kotlin's default synchronized lazy initializer, so the library object is
     * created once even under concurrent first use.
     */
    companion object {
        // The stand-in for the native logins library (stubs/), made on first use.
        internal val INSTANCE: UniffiLib by lazy { LoginsNativeLibrary() }
        /**
         * Created eagerly with the companion, this wraps JNA's shared Cleaner through
         * UniffiJnaCleaner.
         */
        internal val CLEANER: UniffiCleaner = UniffiJnaCleaner()
    }

    fun ffi_logins_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_logins_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_logins_fn_clone_loginstore(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_logins_fn_free_loginstore(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_logins_fn_constructor_loginstore_new(path: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_logins_fn_method_loginstore_add(ptr: Pointer, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_logins_fn_method_loginstore_add_or_update(ptr: Pointer, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * delete answers with a Byte, and FfiConverterBoolean reads any nonzero value as true.
     */
    fun uniffi_logins_fn_method_loginstore_delete(ptr: Pointer, id: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * LoginStoreInterface.findLoginToUpdate returns Login?, whose bytes
     * FfiConverterOptionalTypeLogin reads as a presence byte followed by a Login.
     */
    fun uniffi_logins_fn_method_loginstore_find_login_to_update(ptr: Pointer, look: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_logins_fn_method_loginstore_get(ptr: Pointer, id: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_logins_fn_method_loginstore_get_by_base_domain(ptr: Pointer, baseDomain: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_logins_fn_method_loginstore_list(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_logins_fn_method_loginstore_register_with_sync_manager(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_logins_fn_method_loginstore_reset(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_logins_fn_method_loginstore_touch(ptr: Pointer, id: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_logins_fn_method_loginstore_update(ptr: Pointer, id: RustBuffer.ByValue, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_logins_fn_method_loginstore_wipe_local(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
}
