package mozilla.appservices.fxaclient

/**
 * The account's sign-in state as the library sees it; written as its 1-based ordinal.
 */
enum class FxaRustAuthState {
    /**
     * Unlike FxaState, this has no Uninitialized or Authenticating state.
     */
    DISCONNECTED,
    CONNECTED,
    AUTH_ISSUES,
}
