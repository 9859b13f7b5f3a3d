package mozilla.appservices.logins

/**
 * A saved login as the store keeps it: the fields of Login, with username and password held in
 * secFields, encrypted with the store's encryption key.
 */
data class EncryptedLogin (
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
    var `secFields`: String
)
