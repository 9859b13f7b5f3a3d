package mozilla.appservices.fxaclient

/**
 * A client signed in to the user's account; deviceId and name are absent for a client with no
 * device.
 */
data class AttachedClient(
    var clientId: String,
    var deviceId: String?,
    var name: String?,
    var isCurrentSession: Boolean,
)
