package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType

/**
 * A device of the user's account, this one included (isCurrentDevice).
 */
data class Device(
    var id: String,
    var displayName: String,
    var deviceType: DeviceType,
    var capabilities: List<DeviceCapability>,
    var isCurrentDevice: Boolean,
)
