package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType

/**
 * How FxaEvent.Initialize registers this device once the account is connected.
 */
data class DeviceConfig(
    var name: String,
    var deviceType: DeviceType,
    var capabilities: List<DeviceCapability>,
)
