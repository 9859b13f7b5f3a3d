package mozilla.appservices.fxaclient

/**
 * The sign-in server an account talks to, and the OAuth client it signs in as.
 */
data class FxaConfig(
    var server: FxaServer,
    var clientId: String,
    var redirectUri: String,
)
