package mozilla.appservices.fxaclient

/**
 * Whether the account's authorization is still accepted.
 */
data class AuthorizationInfo(
    var active: Boolean,
)
