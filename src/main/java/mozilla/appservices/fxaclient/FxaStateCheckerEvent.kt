/*
 * Describes the outcomes FxaStateMachineChecker is told about. Each success event pairs with the
 * FxaStateCheckerState step of the same name, while CallError and EnsureCapabilitiesAuthError
 * report failures.
 */
package mozilla.appservices.fxaclient

/**
 * An outcome of a state-machine step, as FxaStateMachineChecker is told it.
 */
sealed class FxaStateCheckerEvent {
    data class GetAuthStateSuccess(
        val authState: FxaRustAuthState,
    ) : FxaStateCheckerEvent()

    /**
     * Both begin-flow successes carry a URL, the same value FxaState.Authenticating holds as
     * oauthUrl.
     */
    data class BeginOAuthFlowSuccess(
        val oauthUrl: String,
    ) : FxaStateCheckerEvent()

    data class BeginPairingFlowSuccess(
        val oauthUrl: String,
    ) : FxaStateCheckerEvent()

    object CompleteOAuthFlowSuccess : FxaStateCheckerEvent()

    object InitializeDeviceSuccess : FxaStateCheckerEvent()

    object EnsureDeviceCapabilitiesSuccess : FxaStateCheckerEvent()

    data class CheckAuthorizationStatusSuccess(
        val active: Boolean,
    ) : FxaStateCheckerEvent()

    object DisconnectSuccess : FxaStateCheckerEvent()

    object GetProfileSuccess : FxaStateCheckerEvent()

    object CallError : FxaStateCheckerEvent()

    object EnsureCapabilitiesAuthError : FxaStateCheckerEvent()
}
