package mozilla.appservices.fxaclient

import com.sun.jna.Pointer

/**
 * The native library's checker of the account's state-machine steps, held by its handle; this
 * tree only passes it across the FFI.
 */
open class FxaStateMachineChecker(protected val pointer: Pointer) {

    /**
     * Returns a new native handle on each call; this method does not hand out pointer itself.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_fxa_client_fn_clone_fxastatemachinechecker(pointer, status)
        }
    }
}
