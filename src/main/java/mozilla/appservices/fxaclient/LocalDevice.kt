package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType

/**
 * This account's own device as the sign-in servers know it.
 */
data class LocalDevice(
    var id: String,
    var displayName: String,
    var deviceType: DeviceType,
    var capabilities: List<DeviceCapability>,
    var pushSubscription: DevicePushSubscription?,
    var pushEndpointExpired: Boolean,
)
