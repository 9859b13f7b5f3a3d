package mozilla.appservices.fxaclient

/**
 * A user signed in elsewhere (a web page), handed to the account with its session token.
 */
data class UserData(
    var sessionToken: String,
    var uid: String,
    var email: String,
    var verified: Boolean,
)
