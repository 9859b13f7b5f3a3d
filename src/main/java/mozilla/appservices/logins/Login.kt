package mozilla.appservices.logins

/**
 * A saved login with its secure fields in the clear: its id, use count and times (milliseconds
 * since the epoch), then the fields of its LoginEntry.
 */
data class Login (
    var `id`: String,
    var `timesUsed`: Long,
    var `timeCreated`: Long,
    var `timeLastUsed`: Long,
    var `timePasswordChanged`: Long,
    var `origin`: String,
    var `httpRealm`: String?,
    var `formActionOrigin`: String?,
    var `usernameField`: String,
    var `passwordField`: String,
    var `username`: String,
    var `password`: String
)
