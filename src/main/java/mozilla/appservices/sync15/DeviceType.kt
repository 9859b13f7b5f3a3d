package mozilla.appservices.sync15

/**
 * The kind of a device of an account; FfiConverterTypeDeviceType writes it as its 1-based ordinal.
 */
enum class DeviceType {
    /**
     * Declaration order sets the wire value: DESKTOP is 1, UNKNOWN 6.
     */
    DESKTOP,
    MOBILE,
    TABLET,
    VR,
    TV,
    UNKNOWN,
}
