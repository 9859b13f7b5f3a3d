package mozilla.appservices.fxaclient

/**
 * What a push message to the account tells.
 */
sealed class AccountEvent {
    data class CommandReceived(
        val command: IncomingDeviceCommand,
    ) : AccountEvent()

    /**
     * A plain object, so toString shows the class name and hash.
     */
    object ProfileUpdated : AccountEvent()

    object AccountDestroyed : AccountEvent()

    object Unknown : AccountEvent()
}
