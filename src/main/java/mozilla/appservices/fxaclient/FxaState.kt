package mozilla.appservices.fxaclient

/**
 * The states of the account's state machine; processEvent moves between them.
 */
sealed class FxaState {
    object Uninitialized : FxaState()

    object Disconnected : FxaState()

    /**
     * The only state with data, its oauthUrl.
     */
    data class Authenticating(
        val oauthUrl: String,
    ) : FxaState()

    object Connected : FxaState()

    object AuthIssues : FxaState()
}
