package mozilla.appservices.places.uniffi

// The visit types, numbered from 1 in this order; a type's bit in an excludeTypes mask is
// 1 shl that number.
enum class VisitType {
    /**
     * LINK is 1, so its excludeTypes bit is 2. Excluding LINK and TYPED gives 2 or 4, which is 6.
     */
    LINK,
    TYPED,
    BOOKMARK,
    EMBED,
    REDIRECT_PERMANENT,
    REDIRECT_TEMPORARY,
    DOWNLOAD,
    FRAMED_LINK,
    RELOAD,
    UPDATE_PLACE,
}

/**
 * The converter sends the ordinal plus one, so new entries may only be appended. Reordering
 * changes what each wire value means.
 */
enum class FrecencyThresholdOption {
    NONE,
    SKIP_ONE_TIME_PAGES,
}

enum class DocumentType {
    REGULAR,
    MEDIA,
}

// A null at is the time the observation is applied.
data class VisitObservation(
    var url: Url,
    var title: String? = null,
    var visitType: VisitType,
    var isRemote: Boolean = false,
    var at: PlacesTimestamp? = null,
)

data class HistoryVisitInfo(
    var url: Url,
    var title: String?,
    var timestamp: PlacesTimestamp,
    var visitType: VisitType,
)

// bound and offset are those of the next page.
data class HistoryVisitInfosWithBound(
    var infos: List<HistoryVisitInfo>,
    var bound: Long,
    var offset: Long,
)

data class TopFrecentSiteInfo(
    var url: Url,
    var title: String?,
)

data class SearchResult(
    var url: Url,
    var title: String,
    var frecency: Long,
)

data class HistoryMetadata(
    var url: Url,
    var title: String?,
    var createdAt: PlacesTimestamp,
    var updatedAt: PlacesTimestamp,
    var totalViewTime: Int,
    var searchTerm: String?,
    var documentType: DocumentType,
    var referrerUrl: Url?,
)

data class HistoryMetadataObservation(
    var url: Url,
    var referrerUrl: Url? = null,
    var searchTerm: String? = null,
    var viewTime: Int? = null,
    var documentType: DocumentType? = null,
    var title: String? = null,
)

data class HistoryHighlightWeights(
    var viewTime: Double,
    var frequency: Double,
)

data class HistoryHighlight(
    var score: Double,
    var url: Url,
    var title: String?,
)

/**
 * Each count is a UInt that crosses the boundary as an Int bit pattern through FfiConverterUInt.
 */
data class HistoryMigrationResult(
    var numTotal: UInt,
    var numSucceeded: UInt,
    var numFailed: UInt,
)

data class RunMaintenanceMetrics(
    var prunedVisits: Boolean,
    var dbSizeBefore: UInt,
    var dbSizeAfter: UInt,
)
