/*
 * Exposes a native account object, held through a JNA Pointer, as a Kotlin class with
 * reference-counted lifetime control. Each interface method lowers its Kotlin arguments with the
 * FfiConverter types and runs one UniffiLib.INSTANCE function inside callWithPointer. That
 * function is handed a pointer taken from uniffiClonePointer, and the native result is lifted back
 * into a Kotlin value. callCounter starts at 1 for the object itself and rises by one for each
 * call in flight. destroy removes that initial unit, and whichever decrement reaches zero runs
 * cleanable.clean(), which frees the native object through UniffiCleanAction. After that point,
 * every call throws IllegalStateException.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import mozilla.appservices.sync15.DeviceType
import mozilla.appservices.sync15.FfiConverterTypeDeviceType

open class FirefoxAccount : Disposable, AutoCloseable, FirefoxAccountInterface
{

    // Takes ownership of an existing native handle. The cleanup action is given only the pointer,
    // so the registered action never keeps this object itself reachable.
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
    * This constructor can be used to instantiate a fake object. Any
    * attempt to actually use an object constructed this way will fail as there is no
    * connected Rust object.
    */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        // The action at the next line reads the property just set to null, so its run() has
        // nothing to free.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // Nullable only for the NoPointer instance. It is never freed here directly, only through the
    // cleanable once the counter drops to zero.
    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    // Makes sure the initial unit of callCounter is removed at most once, however often destroy or
    // close is called.
    private val wasDestroyed = AtomicBoolean(false)
    // Holds 1 for the live object plus one per active callWithPointer call, and 0 once freeing has
    // begun. For example, two concurrent calls give 3. If destroy runs then, the count becomes 2.
    // The first call to finish leaves 1, and the second reaches 0 and frees the object.
    private val callCounter = AtomicLong(1L)

    // When calls are still in flight, the decrement here does not reach zero. Freeing is then left
    // to the last finishing call in callWithPointer.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement aligns with the initial count of 1.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This is reached only when no call holds the handle, so the native object cannot
                // be freed under an active call.
                cleanable.clean()
            }
        }
    }

    // Same effect as destroy, so a second close does nothing. Because the class is AutoCloseable,
    // it can be used with Kotlin's use { }.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Reserves the handle for the length of block by raising callCounter with a compare-and-set
    // loop, then lowers it in finally whether block returns or throws. Every generated method
    // routes its native call through here, so it either sees a live object or gets
    // IllegalStateException.
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val c = this.callCounter.get()
            // A zero count means the free has already happened or is running, so using the pointer
            // now would touch released memory.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
            // Retry the increment if another caller changed the counter in the meantime.
        } while (! this.callCounter.compareAndSet(c, c + 1L))

        // The block receives the pointer returned by uniffiClonePointer rather than the stored
        // field. The native call works on that clone.
        try {
            // Now we can safely do the method call without the pointer being freed concurrently.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                 // When destroy ran while this call was active, this decrement is the one that
                 // reaches zero, so the free happens here after the call.
                 cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * Does nothing for the NoPointer instance. Otherwise it passes the stored pointer to the
         * native free function, inside uniffiRustCall with its status argument.
         */
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_fxa_client_fn_free_firefoxaccount(ptr, status)
                }
            }
        }
    }

    // Passes the stored pointer to the native clone function and returns the pointer it gives
    // back. The !! throws NullPointerException on an instance built with NoPointer, which is how
    // that instance fails on first use.
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_fxa_client_fn_clone_firefoxaccount(pointer!!, status)
        }
    }

    // Shows the pattern most methods follow: lower the arguments, call the native method on the
    // handle inside uniffiRustCallWithError so an error status is raised as FxaException, then
    // lift the returned value with the converter for the declared type.
    @Throws(FxaException::class)
    override fun `authorizeCodeUsingSessionToken`(`params`: AuthorizationParameters) : String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_authorize_code_using_session_token(
        it,
        FfiConverterTypeAuthorizationParameters.lower(`params`),
        _status)
}
}
    )
    }


    // The scopes list is lowered as a whole sequence through FfiConverterSequenceString, and
    // entrypoint is lowered as a separate string. The native result is lifted to a String.
    @Throws(FxaException::class)
    override fun `beginOauthFlow`(`scopes`: List<String>, `entrypoint`: String) : String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_begin_oauth_flow(
        it,
        FfiConverterSequenceString.lower(`scopes`),
        FfiConverterString.lower(`entrypoint`),
        _status)
}
}
    )
    }


    // Takes three arguments, lowered in the same order the native function receives them:
    // pairingUrl, scopes, entrypoint.
    @Throws(FxaException::class)
    override fun `beginPairingFlow`(`pairingUrl`: String, `scopes`: List<String>, `entrypoint`: String) : String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_begin_pairing_flow(
        it,
        FfiConverterString.lower(`pairingUrl`),
        FfiConverterSequenceString.lower(`scopes`),
        FfiConverterString.lower(`entrypoint`),
        _status)
}
}
    )
    }


    @Throws(FxaException::class)
    override fun `checkAuthorizationStatus`() : AuthorizationInfo {
            return FfiConverterTypeAuthorizationInfo.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_check_authorization_status(
        it,
        _status)
}
}
    )
    }


    // Uses plain uniffiRustCall with no error type, so no FxaException is declared for this
    // method.
    override fun `clearAccessTokenCache`() {
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_clear_access_token_cache(
        it,
        _status)
}
}
    }


    // Uses an expression body. The method yields whatever callWithPointer returns, with no lift
    // step.
    @Throws(FxaException::class)
    override fun `clearDeviceName`()
        = 
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_clear_device_name(
        it,
        _status)
}
}
    


    // Lowers code and state separately as strings. Like clearDeviceName, it returns the unlifted
    // result of the call.
    @Throws(FxaException::class)
    override fun `completeOauthFlow`(`code`: String, `state`: String)
        = 
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_complete_oauth_flow(
        it,
        FfiConverterString.lower(`code`),
        FfiConverterString.lower(`state`),
        _status)
}
}
    


    override fun `disconnect`() {
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_disconnect(
        it,
        _status)
}
}
    }


    // The capability list is lowered as a sequence, and the LocalDevice lifted from the native
    // reply is returned.
    @Throws(FxaException::class)
    override fun `ensureCapabilities`(`supportedCapabilities`: List<DeviceCapability>) : LocalDevice {
            return FfiConverterTypeLocalDevice.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_ensure_capabilities(
        it,
        FfiConverterSequenceTypeDeviceCapability.lower(`supportedCapabilities`),
        _status)
}
}
    )
    }


    @Throws(FxaException::class)
    override fun `gatherTelemetry`() : String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_gather_telemetry(
        it,
        _status)
}
}
    )
    }


    // Lowers minTtl through FfiConverterOptionalLong, so a null is passed to the native side as a
    // distinct "no value" rather than as a number.
    @Throws(FxaException::class)
    override fun `getAccessToken`(`scope`: String, `minTtl`: Long?) : AccessTokenInfo {
            return FfiConverterTypeAccessTokenInfo.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_access_token(
        it,
        FfiConverterString.lower(`scope`),
        FfiConverterOptionalLong.lower(`minTtl`),
        _status)
}
}
    )
    }


    @Throws(FxaException::class)
    override fun `getAttachedClients`() : List<AttachedClient> {
            return FfiConverterSequenceTypeAttachedClient.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_attached_clients(
        it,
        _status)
}
}
    )
    }


    // Has no error type, unlike most getters here. A native failure goes through plain
    // uniffiRustCall instead of becoming FxaException.
    override fun `getAuthState`() : FxaRustAuthState {
            return FfiConverterTypeFxaRustAuthState.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_auth_state(
        it,
        _status)
}
}
    )
    }


    @Throws(FxaException::class)
    override fun `getConnectionSuccessUrl`() : String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_connection_success_url(
        it,
        _status)
}
}
    )
    }


    @Throws(FxaException::class)
    override fun `getCurrentDeviceId`() : String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_current_device_id(
        it,
        _status)
}
}
    )
    }


    // The ignoreCache flag is lowered with FfiConverterBoolean. The native reply is lifted as a
    // list of Device.
    @Throws(FxaException::class)
    override fun `getDevices`(`ignoreCache`: Boolean) : List<Device> {
            return FfiConverterSequenceTypeDevice.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_devices(
        it,
        FfiConverterBoolean.lower(`ignoreCache`),
        _status)
}
}
    )
    }


    @Throws(FxaException::class)
    override fun `getManageAccountUrl`(`entrypoint`: String) : String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_manage_account_url(
        it,
        FfiConverterString.lower(`entrypoint`),
        _status)
}
}
    )
    }


    @Throws(FxaException::class)
    override fun `getManageDevicesUrl`(`entrypoint`: String) : String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_manage_devices_url(
        it,
        FfiConverterString.lower(`entrypoint`),
        _status)
}
}
    )
    }


    @Throws(FxaException::class)
    override fun `getPairingAuthorityUrl`() : String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_pairing_authority_url(
        it,
        _status)
}
}
    )
    }


    @Throws(FxaException::class)
    override fun `getProfile`(`ignoreCache`: Boolean) : Profile {
            return FfiConverterTypeProfile.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_profile(
        it,
        FfiConverterBoolean.lower(`ignoreCache`),
        _status)
}
}
    )
    }


    @Throws(FxaException::class)
    override fun `getSessionToken`() : String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_session_token(
        it,
        _status)
}
}
    )
    }


    // Returns the lifted FxaState without an error type. processEvent returns the same type.
    override fun `getState`() : FxaState {
            return FfiConverterTypeFxaState.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_state(
        it,
        _status)
}
}
    )
    }


    @Throws(FxaException::class)
    override fun `getTokenServerEndpointUrl`() : String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_token_server_endpoint_url(
        it,
        _status)
}
}
    )
    }


    // The payload string is passed through unchanged apart from lowering. The reply is lifted into
    // an AccountEvent.
    @Throws(FxaException::class)
    override fun `handlePushMessage`(`payload`: String) : AccountEvent {
            return FfiConverterTypeAccountEvent.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_handle_push_message(
        it,
        FfiConverterString.lower(`payload`),
        _status)
}
}
    )
    }


    // Has an expression body and an unlifted result, like the other methods written with "=".
    @Throws(FxaException::class)
    override fun `handleSessionTokenChange`(`sessionToken`: String)
        = 
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_handle_session_token_change(
        it,
        FfiConverterString.lower(`sessionToken`),
        _status)
}
}
    


    // deviceType is a sync15 type, so it is lowered with the converter imported from that package
    // rather than one in this package.
    @Throws(FxaException::class)
    override fun `initializeDevice`(`name`: String, `deviceType`: DeviceType, `supportedCapabilities`: List<DeviceCapability>) : LocalDevice {
            return FfiConverterTypeLocalDevice.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_initialize_device(
        it,
        FfiConverterString.lower(`name`),
        FfiConverterTypeDeviceType.lower(`deviceType`),
        FfiConverterSequenceTypeDeviceCapability.lower(`supportedCapabilities`),
        _status)
}
}
    )
    }


    override fun `onAuthIssues`() {
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_on_auth_issues(
        it,
        _status)
}
}
    }


    @Throws(FxaException::class)
    override fun `pollDeviceCommands`() : List<IncomingDeviceCommand> {
            return FfiConverterSequenceTypeIncomingDeviceCommand.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_poll_device_commands(
        it,
        _status)
}
}
    )
    }


    // Lowers the event with FfiConverterTypeFxaEvent and lifts the reply into an FxaState. Errors
    // arrive as FxaException.
    @Throws(FxaException::class)
    override fun `processEvent`(`event`: FxaEvent) : FxaState {
            return FfiConverterTypeFxaState.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_process_event(
        it,
        FfiConverterTypeFxaEvent.lower(`event`),
        _status)
}
}
    )
    }


    // Lowers its three strings in the order targetDeviceId, title, url. The result is not lifted.
    @Throws(FxaException::class)
    override fun `sendSingleTab`(`targetDeviceId`: String, `title`: String, `url`: String)
        = 
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_send_single_tab(
        it,
        FfiConverterString.lower(`targetDeviceId`),
        FfiConverterString.lower(`title`),
        FfiConverterString.lower(`url`),
        _status)
}
}
    


    // Lowers only the new display name. The updated LocalDevice is lifted from the native reply.
    @Throws(FxaException::class)
    override fun `setDeviceName`(`displayName`: String) : LocalDevice {
            return FfiConverterTypeLocalDevice.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_set_device_name(
        it,
        FfiConverterString.lower(`displayName`),
        _status)
}
}
    )
    }


    @Throws(FxaException::class)
    override fun `setPushSubscription`(`subscription`: DevicePushSubscription) : LocalDevice {
            return FfiConverterTypeLocalDevice.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_set_push_subscription(
        it,
        FfiConverterTypeDevicePushSubscription.lower(`subscription`),
        _status)
}
}
    )
    }


    // Has no error type. The UserData value is lowered through its own converter.
    override fun `setUserData`(`userData`: UserData) {
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_set_user_data(
        it,
        FfiConverterTypeUserData.lower(`userData`),
        _status)
}
}
    }


    // This method and the two below it take no arguments and only pass the handle to their native
    // functions, using plain uniffiRustCall.
    override fun `simulateNetworkError`() {
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_simulate_network_error(
        it,
        _status)
}
}
    }


    override fun `simulatePermanentAuthTokenIssue`() {
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_simulate_permanent_auth_token_issue(
        it,
        _status)
}
}
    }


    override fun `simulateTemporaryAuthTokenIssue`() {
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_simulate_temporary_auth_token_issue(
        it,
        _status)
}
}
    }


    // Lifts the native reply to a String. A native error is raised as FxaException.
    @Throws(FxaException::class)
    override fun `toJson`() : String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_to_json(
        it,
        _status)
}
}
    )
    }


    // Builds a new native object from the lowered config, then hands the returned pointer to the
    // primary constructor. The new object therefore gets the same counter and cleaner
    // registration.
    constructor(`config`: FxaConfig) :
        this(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_constructor_firefoxaccount_new(
        FfiConverterTypeFxaConfig.lower(`config`),_status)
}
    )

    
    companion object {
        
    // Creates an instance without a receiver, so no callWithPointer counting applies here. The
    // native constructor's result is lifted into a FirefoxAccount by
    // FfiConverterTypeFirefoxAccount, and a failure is raised as FxaException.
    @Throws(FxaException::class)
    fun `fromJson`(`data`: String) : FirefoxAccount {
            return FfiConverterTypeFirefoxAccount.lift(
    uniffiRustCallWithError(FxaException) { _status ->
    UniffiLib.INSTANCE.uniffi_fxa_client_fn_constructor_firefoxaccount_from_json(
        FfiConverterString.lower(`data`),_status)
}
    )
    }

        

    }
    
}
