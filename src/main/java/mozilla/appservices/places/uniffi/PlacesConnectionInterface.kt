/*
 * Declares the operations on one connection to the places database, covering visits, history
 * metadata, bookmarks, autocomplete and maintenance. UniffiLib declares a matching native function
 * for every method here, taking the same arguments after lowering. Every method except
 * newInterruptHandle declares PlacesApiException.
 */
package mozilla.appservices.places.uniffi

public interface PlacesConnectionInterface {
    @Throws(PlacesApiException::class)
    fun acceptResult(searchString: String, url: String)

    /**
     * visit crosses to the native side as a VisitObservation record, with url, title, visitType,
     * isRemote and at in that order.
     */
    @Throws(PlacesApiException::class)
    fun applyObservation(visit: VisitObservation)

    /**
     * The UInt result comes back from the native function as an Int with the same bits.
     */
    @Throws(PlacesApiException::class)
    fun bookmarksCountBookmarksInTrees(folderGuids: List<String>): UInt

    /**
     * The Boolean result comes back from the native function as a Byte.
     */
    @Throws(PlacesApiException::class)
    fun bookmarksDelete(id: String): Boolean

    @Throws(PlacesApiException::class)
    fun bookmarksDeleteEverything()

    @Throws(PlacesApiException::class)
    fun bookmarksGetAllWithUrl(url: String): List<BookmarkItem>

    /**
     * getDirectChildren goes out as a Byte, and the result may be null.
     */
    @Throws(PlacesApiException::class)
    fun bookmarksGetByGuid(guid: String, getDirectChildren: Boolean): BookmarkItem?

    @Throws(PlacesApiException::class)
    fun bookmarksGetRecent(limit: Int): List<BookmarkItem>

    @Throws(PlacesApiException::class)
    fun bookmarksGetTree(itemGuid: String): BookmarkItem?

    @Throws(PlacesApiException::class)
    fun bookmarksGetUrlForKeyword(keyword: String): String?

    @Throws(PlacesApiException::class)
    fun bookmarksInsert(bookmark: InsertableBookmarkItem): String

    @Throws(PlacesApiException::class)
    fun bookmarksSearch(query: String, limit: Int): List<BookmarkItem>

    @Throws(PlacesApiException::class)
    fun bookmarksUpdate(data: BookmarkUpdateInfo)

    @Throws(PlacesApiException::class)
    fun deleteEverythingHistory()

    @Throws(PlacesApiException::class)
    fun deleteVisit(url: String, visitTimestamp: Long)

    @Throws(PlacesApiException::class)
    fun deleteVisitsBetween(start: Long, end: Long)

    @Throws(PlacesApiException::class)
    fun deleteVisitsFor(url: String)

    @Throws(PlacesApiException::class)
    fun getHistoryHighlights(weights: HistoryHighlightWeights, limit: Int): List<HistoryHighlight>

    @Throws(PlacesApiException::class)
    fun getHistoryMetadataBetween(start: Long, end: Long): List<HistoryMetadata>

    @Throws(PlacesApiException::class)
    fun getHistoryMetadataSince(since: Long): List<HistoryMetadata>

    @Throws(PlacesApiException::class)
    fun getLatestHistoryMetadataForUrl(url: String): HistoryMetadata?

    @Throws(PlacesApiException::class)
    fun getTopFrecentSiteInfos(limit: Int, thresholdOption: FrecencyThresholdOption): List<TopFrecentSiteInfo>

    /**
     * By VisitType's comment, excluding only LINK (1) and RELOAD (9) gives a mask of (1 shl 1) +
     * (1 shl 9) = 2 + 512 = 514.
     */
    @Throws(PlacesApiException::class)
    fun getVisitCount(excludeTypes: Int): Long

    /**
     * excludeTypes is the same mask as in getVisitCount.
     */
    @Throws(PlacesApiException::class)
    fun getVisitInfos(startDate: Long, endDate: Long, excludeTypes: Int): List<HistoryVisitInfo>

    /**
     * excludeTypes is the same mask as in getVisitCount. offset and count go out as Longs.
     */
    @Throws(PlacesApiException::class)
    fun getVisitPage(offset: Long, count: Long, excludeTypes: Int): List<HistoryVisitInfo>

    /**
     * The result carries a bound and an offset alongside the infos, serialized after the list.
     */
    @Throws(PlacesApiException::class)
    fun getVisitPageWithBound(bound: Long, offset: Long, count: Long, excludeTypes: Int): HistoryVisitInfosWithBound

    @Throws(PlacesApiException::class)
    fun getVisited(urls: List<String>): List<Boolean>

    /**
     * includeRemote goes out as a Byte.
     */
    @Throws(PlacesApiException::class)
    fun getVisitedUrlsInRange(start: Long, end: Long, includeRemote: Boolean): List<String>

    @Throws(PlacesApiException::class)
    fun matchUrl(query: String): String?

    @Throws(PlacesApiException::class)
    fun metadataDelete(url: String, referrerUrl: String?, searchTerm: String?)

    @Throws(PlacesApiException::class)
    fun metadataDeleteOlderThan(olderThan: Long)

    /**
     * The returned handle owns a native object. Close or destroy it when done; otherwise the
     * cleaner frees it once the handle is collected.
     */
    fun newInterruptHandle(): SqlInterruptHandle

    @Throws(PlacesApiException::class)
    fun noteHistoryMetadataObservation(data: HistoryMetadataObservation)

    /**
     * The three counts in the result are UInts that cross as Ints with the same bits.
     */
    @Throws(PlacesApiException::class)
    fun placesHistoryImportFromIos(dbPath: String, lastSyncTimestamp: Long): HistoryMigrationResult

    @Throws(PlacesApiException::class)
    fun queryAutocomplete(search: String, limit: Int): List<SearchResult>

    @Throws(PlacesApiException::class)
    fun queryHistoryMetadata(query: String, limit: Int): List<HistoryMetadata>

    @Throws(PlacesApiException::class)
    fun runMaintenanceCheckpoint()

    @Throws(PlacesApiException::class)
    fun runMaintenanceOptimize()

    /**
     * Both limits are UInts passed natively as Ints. The result comes back in a RustBuffer as a
     * RunMaintenanceMetrics record.
     */
    @Throws(PlacesApiException::class)
    fun runMaintenancePrune(dbSizeLimit: UInt, prunePageLimit: UInt): RunMaintenanceMetrics

    @Throws(PlacesApiException::class)
    fun runMaintenanceVacuum()

    companion object
}
