package mozilla.appservices.fxaclient

/**
 * An OAuth access token for scope, with the scope's key where it has one; expiresAt in epoch
 * milliseconds.
 */
data class AccessTokenInfo(
    var scope: String,
    var token: String,
    var key: ScopedKey?,
    var expiresAt: Long,
)
