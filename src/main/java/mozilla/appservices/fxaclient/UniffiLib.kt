/*
 * Declares the native account functions this package reaches through JNA, plus one shared library
 * instance and one cleaner in the companion. Every function takes a trailing UniffiRustCallStatus,
 * which the native side fills in and uniffiRustCallWithError checks once the call returns. If the
 * code is not 0, that check throws and the returned value is dropped. Account methods take a
 * Pointer first, and the two constructors produce one. Any other argument or result that is not a
 * Byte or Unit is serialized into a RustBuffer.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Library
import com.sun.jna.Pointer

/**
 * The native account library as JNA sees it: the functions this package calls. Strings, records
 * and enums travel in RustBuffers (DeviceType in the sync15 one), Boolean as Byte, objects as
 * Pointers.
 */
internal interface UniffiLib : Library {
    /**
     * INSTANCE uses Kotlin's default synchronized lazy initializer, so the library object is built
     * once, on first access, even if several threads reach it together.
     */
    companion object {
        // The native library can't be had: its stand-in (stubs/) serves every call.
        internal val INSTANCE: UniffiLib by lazy { FxaClientLibrary() }
        /**
         * CLEANER, unlike INSTANCE, is built eagerly as soon as the companion is initialized.
         */
        internal val CLEANER: UniffiCleaner = UniffiJnaCleaner()
    }

    /**
     * Allocation returns the struct by value, so its capacity, len and data fields arrive directly
     * in the Kotlin object, and failure is reported through the status like any other call.
     */
    fun ffi_fxa_client_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_fxa_client_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * The clone functions each take a Pointer and return a Pointer, with failure reported only
     * through the status.
     */
    fun uniffi_fxa_client_fn_clone_firefoxaccount(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_fxa_client_fn_clone_fxastatemachinechecker(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_fxa_client_fn_free_firefoxaccount(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * These are the only functions here that take no Pointer yet return one. Their input is a
     * single serialized buffer.
     */
    fun uniffi_fxa_client_fn_constructor_firefoxaccount_new(config: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_fxa_client_fn_constructor_firefoxaccount_from_json(data: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    /**
     * JNA binds each Kotlin function to the native symbol of the same name, so renaming any of
     * these breaks its binding. Arguments follow the account Pointer in declaration order.
     */
    fun uniffi_fxa_client_fn_method_firefoxaccount_authorize_code_using_session_token(ptr: Pointer, params: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_begin_oauth_flow(ptr: Pointer, scopes: RustBuffer.ByValue, entrypoint: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_begin_pairing_flow(ptr: Pointer, pairingUrl: RustBuffer.ByValue, scopes: RustBuffer.ByValue, entrypoint: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_check_authorization_status(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Methods declared Unit return nothing, so their success or failure shows only in the status
     * code.
     */
    fun uniffi_fxa_client_fn_method_firefoxaccount_clear_access_token_cache(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_clear_device_name(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_complete_oauth_flow(ptr: Pointer, code: RustBuffer.ByValue, state: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_disconnect(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_ensure_capabilities(ptr: Pointer, supportedCapabilities: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_gather_telemetry(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_access_token(ptr: Pointer, scope: RustBuffer.ByValue, minTtl: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_attached_clients(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_auth_state(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_connection_success_url(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_current_device_id(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_devices(ptr: Pointer, ignoreCache: Byte, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_manage_account_url(ptr: Pointer, entrypoint: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_manage_devices_url(ptr: Pointer, entrypoint: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_pairing_authority_url(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_profile(ptr: Pointer, ignoreCache: Byte, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_session_token(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_state(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_token_server_endpoint_url(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_handle_push_message(ptr: Pointer, payload: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_handle_session_token_change(ptr: Pointer, sessionToken: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Because deviceType has the sync15 package's RustBuffer type, a buffer built by this
     * package's converters cannot be passed here. It must come from that package.
     */
    fun uniffi_fxa_client_fn_method_firefoxaccount_initialize_device(ptr: Pointer, name: RustBuffer.ByValue, deviceType: mozilla.appservices.sync15.RustBuffer.ByValue, supportedCapabilities: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_on_auth_issues(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_poll_device_commands(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_process_event(ptr: Pointer, event: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_send_single_tab(ptr: Pointer, targetDeviceId: RustBuffer.ByValue, title: RustBuffer.ByValue, url: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_set_device_name(ptr: Pointer, displayName: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_set_push_subscription(ptr: Pointer, subscription: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_set_user_data(ptr: Pointer, userData: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_simulate_network_error(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_simulate_permanent_auth_token_issue(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_simulate_temporary_auth_token_issue(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_to_json(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
}
