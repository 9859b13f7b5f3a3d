package mozilla.appservices.fxaclient

/**
 * A step of the state machine (the call it makes next, or Complete with the state reached), as
 * FxaStateMachineChecker tracks it.
 */
sealed class FxaStateCheckerState {
    object GetAuthState : FxaStateCheckerState()

    /**
     * These three carry the same fields as the FxaEvent variants of the same name.
     */
    data class BeginOAuthFlow(
        val scopes: List<String>,
        val entrypoint: String,
    ) : FxaStateCheckerState()

    data class BeginPairingFlow(
        val pairingUrl: String,
        val scopes: List<String>,
        val entrypoint: String,
    ) : FxaStateCheckerState()

    data class CompleteOAuthFlow(
        val code: String,
        val state: String,
    ) : FxaStateCheckerState()

    object InitializeDevice : FxaStateCheckerState()

    object EnsureDeviceCapabilities : FxaStateCheckerState()

    object CheckAuthorizationStatus : FxaStateCheckerState()

    object Disconnect : FxaStateCheckerState()

    object GetProfile : FxaStateCheckerState()

    /**
     * Complete is the only step that holds an FxaState; Cancel holds nothing.
     */
    data class Complete(
        val newState: FxaState,
    ) : FxaStateCheckerState()

    object Cancel : FxaStateCheckerState()
}
