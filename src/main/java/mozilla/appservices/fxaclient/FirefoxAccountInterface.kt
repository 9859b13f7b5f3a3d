/*
 * Declares an account's operations: starting and completing OAuth or pairing sign-in, fetching
 * tokens, profile and devices, managing this device and its commands, and saving its state.
 * Parameters and results use this package's plain Kotlin types, and the nullable minTtl is the
 * only optional argument.
 */
package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType

/**
 * What a signed-in (or signing-in) account offers; FirefoxAccount implements it over the native
 * account library.
 */
public interface FirefoxAccountInterface {

    fun `authorizeCodeUsingSessionToken`(`params`: AuthorizationParameters): String

    fun `beginOauthFlow`(`scopes`: List<String>, `entrypoint`: String): String

    fun `beginPairingFlow`(`pairingUrl`: String, `scopes`: List<String>, `entrypoint`: String): String

    fun `checkAuthorizationStatus`(): AuthorizationInfo

    fun `clearAccessTokenCache`()

    fun `clearDeviceName`()

    /**
     * code and state are the same pair that FxaEvent.CompleteOAuthFlow carries.
     */
    fun `completeOauthFlow`(`code`: String, `state`: String)

    fun `disconnect`()

    fun `ensureCapabilities`(`supportedCapabilities`: List<DeviceCapability>): LocalDevice

    fun `gatherTelemetry`(): String

    fun `getAccessToken`(`scope`: String, `minTtl`: Long?): AccessTokenInfo

    fun `getAttachedClients`(): List<AttachedClient>

    /**
     * This method returns the three-valued FxaRustAuthState, while getState returns the richer
     * FxaState that processEvent also returns.
     */
    fun `getAuthState`(): FxaRustAuthState

    fun `getConnectionSuccessUrl`(): String

    fun `getCurrentDeviceId`(): String

    fun `getDevices`(`ignoreCache`: Boolean): List<Device>

    fun `getManageAccountUrl`(`entrypoint`: String): String

    fun `getManageDevicesUrl`(`entrypoint`: String): String

    fun `getPairingAuthorityUrl`(): String

    fun `getProfile`(`ignoreCache`: Boolean): Profile

    fun `getSessionToken`(): String

    fun `getState`(): FxaState

    fun `getTokenServerEndpointUrl`(): String

    /**
     * The AccountEvent returned may be CommandReceived, carrying one IncomingDeviceCommand of the
     * same type that pollDeviceCommands lists.
     */
    fun `handlePushMessage`(`payload`: String): AccountEvent

    fun `handleSessionTokenChange`(`sessionToken`: String)

    /**
     * The parameters are the same three values a DeviceConfig holds, and the device setters below
     * all return a LocalDevice.
     */
    fun `initializeDevice`(`name`: String, `deviceType`: DeviceType, `supportedCapabilities`: List<DeviceCapability>): LocalDevice

    fun `onAuthIssues`()

    fun `pollDeviceCommands`(): List<IncomingDeviceCommand>

    /**
     * processEvent takes one FxaEvent and returns an FxaState.
     */
    fun `processEvent`(`event`: FxaEvent): FxaState

    fun `sendSingleTab`(`targetDeviceId`: String, `title`: String, `url`: String)

    fun `setDeviceName`(`displayName`: String): LocalDevice

    fun `setPushSubscription`(`subscription`: DevicePushSubscription): LocalDevice

    fun `setUserData`(`userData`: UserData)

    fun `simulateNetworkError`()

    fun `simulatePermanentAuthTokenIssue`()

    fun `simulateTemporaryAuthTokenIssue`()

    fun `toJson`(): String
}
