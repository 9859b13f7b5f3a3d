package mozilla.appservices.fxaclient

/**
 * A command another device of the user sent to this one.
 */
sealed class IncomingDeviceCommand {
    /**
     * sender is nullable, so a tab can arrive with no Device.
     */
    data class TabReceived(
        val sender: Device?,
        val payload: SendTabPayload,
    ) : IncomingDeviceCommand()
}
