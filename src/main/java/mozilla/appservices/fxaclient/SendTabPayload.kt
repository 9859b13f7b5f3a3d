package mozilla.appservices.fxaclient

/**
 * A sent tab: its history entries, with the ids telemetry follows it by.
 */
data class SendTabPayload(
    var entries: List<TabHistoryEntry>,
    var flowId: String,
    var streamId: String,
)
