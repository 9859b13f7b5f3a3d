package mozilla.appservices.fxaclient

/**
 * One page of a sent tab's history.
 */
data class TabHistoryEntry(
    var title: String,
    var url: String,
)
