package mozilla.appservices.fxaclient

/**
 * The OAuth flow a session token authorizes: the client, its scopes and the flow's state.
 */
data class AuthorizationParameters(
    var clientId: String,
    var scope: List<String>,
    var state: String,
)
