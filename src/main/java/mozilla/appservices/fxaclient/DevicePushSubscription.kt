package mozilla.appservices.fxaclient

/**
 * Where and with which keys the device receives push messages.
 */
data class DevicePushSubscription(
    var endpoint: String,
    var publicKey: String,
    var authKey: String,
)
