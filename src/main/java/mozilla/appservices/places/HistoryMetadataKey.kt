package mozilla.appservices.places

/**
 * Names one history metadata entry: its page, and the search term and referrer it was reached by.
 */
data class HistoryMetadataKey(val url: String, val searchTerm: String?, val referrerUrl: String?)
