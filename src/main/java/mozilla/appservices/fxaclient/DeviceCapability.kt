package mozilla.appservices.fxaclient

/**
 * What a device can receive from the user's other devices; written as its 1-based ordinal.
 */
enum class DeviceCapability {
    /**
     * Declaring a constant before SEND_TAB would change the number it is written as.
     */
    SEND_TAB,
}
