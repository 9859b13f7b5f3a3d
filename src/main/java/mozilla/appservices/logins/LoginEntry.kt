package mozilla.appservices.logins

/**
 * A login as a caller enters it: the site (origin, and the form's action origin or the HTTP auth
 * realm), the form's field names, and the secure fields username and password.
 */
data class LoginEntry (
    var `origin`: String,
    var `httpRealm`: String?,
    var `formActionOrigin`: String?,
    var `usernameField`: String,
    var `passwordField`: String,
    var `username`: String,
    var `password`: String
)
