/*
 * Lists the inputs processEvent accepts. The data classes carry the arguments of the similarly
 * named calls, for example BeginPairingFlow holds pairingUrl, scopes and entrypoint. The objects
 * carry no data.
 */
package mozilla.appservices.fxaclient

/**
 * The events processEvent applies to the account's state machine.
 */
sealed class FxaEvent {
    data class Initialize(
        val deviceConfig: DeviceConfig,
    ) : FxaEvent()

    data class BeginOAuthFlow(
        val scopes: List<String>,
        val entrypoint: String,
    ) : FxaEvent()

    data class BeginPairingFlow(
        val pairingUrl: String,
        val scopes: List<String>,
        val entrypoint: String,
    ) : FxaEvent()

    data class CompleteOAuthFlow(
        val code: String,
        val state: String,
    ) : FxaEvent()

    /**
     * These are singletons, so match them with == or is.
     */
    object CancelOAuthFlow : FxaEvent()

    object CheckAuthorizationStatus : FxaEvent()

    object Disconnect : FxaEvent()

    object CallGetProfile : FxaEvent()
}
