/*
 * Gives Kotlin code a handle to a native places connection object held as a JNA Pointer. Each
 * interface method converts its arguments with an FfiConverter lower call, invokes the matching
 * uniffi_places_fn_method_placesconnection function on UniffiLib.INSTANCE, checks the
 * UniffiRustCallStatus, and lifts the raw result back into Kotlin types. Every call goes through
 * callWithPointer, which raises callCounter so the native object stays alive for the call and
 * passes the native function a cloned pointer. The counter starts at 1 for the owner's reference,
 * and destroy or close gives that reference up once. Whichever decrement brings the counter to 0
 * calls cleanable.clean, the handle registered with UniffiCleanAction, and every method call after
 * that throws IllegalStateException.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The class is open, so it can be subclassed. Subclasses see pointer and cleanable as protected,
 * but wasDestroyed and callCounter stay private, so all lifetime handling must go through destroy,
 * close and callWithPointer.
 */
open class PlacesConnection : Disposable, AutoCloseable, PlacesConnectionInterface
{

    // Takes over a pointer to an existing native object. That pointer is cloned for each call, and
    // UniffiCleanAction passes it to the free function.
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The cleaner action receives only the raw pointer, not this, and registration happens as
        // soon as the pointer is stored.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // Builds an instance with no native object: pointer is null, and the cleaner action does
    // nothing because UniffiCleanAction skips a null pointer. Any method call still reaches
    // uniffiClonePointer, where pointer!! throws NullPointerException.
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    // Null only when built through the NoPointer constructor. It is a val set in both constructors
    // and is never reassigned.
    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    // Makes sure destroy gives up the owner's single reference in callCounter at most once, even
    // if destroy and close are called repeatedly or from several threads.
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Counts live references to the native object: 1 for the owner plus one for each call in
    // flight. Example: a fresh object holds 1 and two concurrent calls raise it to 3. A destroy
    // during those calls drops it to 2, and the last call to finish takes it to 0 and triggers the
    // clean-up.
    private val callCounter: AtomicLong = AtomicLong(1)

    // Gives up the owner's reference rather than freeing the object directly. A call still inside
    // callWithPointer therefore keeps the native object alive until that call finishes.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement aligns with the AtomicLong initializer above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call is in flight. Otherwise the last call to finish in
                // callWithPointer does the clean-up instead.
                cleanable.clean()
            }
        }
    }

    // Synchronized on this instance. Repeated close calls have no further effect, because the
    // compareAndSet in destroy lets only the first one through.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Every interface method routes through here. Because it is inline, the block is expanded at
    // each call site and its result of type R is returned unchanged. The increment before the
    // block and the decrement in finally bracket the whole block, including its status check.
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment a call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Reads the current count, and if another thread changes it before compareAndSet, the
            // loop retries with the new value. Example: two threads both read 1 and one swaps 1 to
            // 2. The other fails, rereads 2 and swaps 2 to 3.
            val c = this.callCounter.get()
            // Zero means the owner's reference is gone and the decrement that reached zero has
            // already called cleanable.clean, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops the increment before c + 1 would wrap around to Long.MIN_VALUE.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // Each call passes a fresh clone from uniffiClonePointer rather than the stored
            // pointer itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaches zero here only when destroy ran while this call was in flight, which
                // makes this call the last holder of the native object.
                cleanable.clean()
            }
        }
    }

    // Asks the native side for a cloned handle of pointer. The status is checked with
    // UniffiNullRustCallStatusErrorHandler rather than the PlacesApiException handler the API
    // methods use.
    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        val clone = UniffiLib.INSTANCE.uniffi_places_fn_clone_placesconnection(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clone
    }

    // Holds only the pointer, so the cleaner action keeps no reference to the connection.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * Runs without any reference to the connection. A null pointer from the NoPointer
         * constructor makes it do nothing.
         */
        override fun run() {
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                // Passes the pointer to the free function, and its status is checked with the same
                // null error handler as the clone call.
                UniffiLib.INSTANCE.uniffi_places_fn_free_placesconnection(ptr, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }
    
    // The Unit methods share one pattern. Each call gets a fresh status, arguments are lowered in
    // declaration order, and the check runs inside the block, so the finally in callWithPointer
    // still decrements if the check throws.
    override fun acceptResult(searchString: String, url: String): Unit = 
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_accept_result(it,  
                FfiConverterString.lower(searchString),FfiConverterString.lower(url),
                 status)
            // Errors reported in status go to PlacesApiException.ErrorHandler, which every API
            // method in this class uses except newInterruptHandle.
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
        }
    
    // The whole VisitObservation record is lowered into one argument by its own converter,
    // FfiConverterTypeVisitObservation.
    override fun applyObservation(visit: VisitObservation): Unit = 
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_apply_observation(it,  
                FfiConverterTypeVisitObservation.lower(visit),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
        }
    
    // The methods with results share one pattern: callWithPointer returns the raw native value and
    // lift is applied outside it. The conversion to UInt therefore runs after the counter has
    // already been decremented.
    override fun bookmarksCountBookmarksInTrees(folderGuids: List<String>): UInt {
        return FfiConverterUInt.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            // folderGuids is declared as List<String>, but it is lowered through
            // FfiConverterSequenceTypeGuid, the converter for a sequence of the Guid type.
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_count_bookmarks_in_trees(it,  
                FfiConverterSequenceTypeGuid.lower(folderGuids),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    override fun bookmarksDelete(id: String): Boolean {
        return FfiConverterBoolean.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_delete(it,  
                FfiConverterString.lower(id),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    // Takes no arguments, so only the cloned pointer and the status are passed.
    override fun bookmarksDeleteEverything(): Unit = 
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_delete_everything(it,  status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
        }
    
    override fun bookmarksGetAllWithUrl(url: String): List<BookmarkItem> {
        return FfiConverterSequenceTypeBookmarkItem.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_get_all_with_url(it,  
                FfiConverterString.lower(url),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    // Lowers guid and then getDirectChildren, in that order. The result goes through the optional
    // converter, so the returned BookmarkItem can be null.
    override fun bookmarksGetByGuid(guid: String, getDirectChildren: Boolean): BookmarkItem? {
        return FfiConverterOptionalTypeBookmarkItem.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_get_by_guid(it,  
                FfiConverterString.lower(guid),
                FfiConverterBoolean.lower(getDirectChildren),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    // limit is lowered through FfiConverterInt, and the bookmarks come back as a list lifted by
    // FfiConverterSequenceTypeBookmarkItem.
    override fun bookmarksGetRecent(limit: Int): List<BookmarkItem> {
        return FfiConverterSequenceTypeBookmarkItem.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_get_recent(it,  
                FfiConverterInt.lower(limit),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    override fun bookmarksGetTree(itemGuid: String): BookmarkItem? {
        return FfiConverterOptionalTypeBookmarkItem.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_get_tree(it,  
                FfiConverterString.lower(itemGuid),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    // The result uses the optional Url converter while the Kotlin return type is String?, so the
    // Url type appears here as a String.
    override fun bookmarksGetUrlForKeyword(keyword: String): String? {
        return FfiConverterOptionalTypeUrl.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_get_url_for_keyword(it,  
                FfiConverterString.lower(keyword),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    // The bookmark is lowered as one value by FfiConverterTypeInsertableBookmarkItem, and the
    // String result is lifted after the call completes.
    override fun bookmarksInsert(bookmark: InsertableBookmarkItem): String {
        return FfiConverterString.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_insert(it,  
                FfiConverterTypeInsertableBookmarkItem.lower(bookmark),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    override fun bookmarksSearch(query: String, limit: Int): List<BookmarkItem> {
        return FfiConverterSequenceTypeBookmarkItem.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_search(it,  
                FfiConverterString.lower(query),
                FfiConverterInt.lower(limit),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    override fun bookmarksUpdate(data: BookmarkUpdateInfo): Unit = 
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_update(it,  
                FfiConverterTypeBookmarkUpdateInfo.lower(data),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
        }
    
    override fun deleteEverythingHistory(): Unit = 
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_delete_everything_history(it,  status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
        }
    
    // Lowers url and then visitTimestamp, in the order the native function takes them.
    override fun deleteVisit(url: String, visitTimestamp: Long): Unit = 
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_delete_visit(it,  
                FfiConverterString.lower(url),FfiConverterLong.lower(visitTimestamp),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
        }
    
    // start and end are passed as given; this method does not compare them before the call.
    override fun deleteVisitsBetween(start: Long, end: Long): Unit = 
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_delete_visits_between(it,  
                FfiConverterLong.lower(start),FfiConverterLong.lower(end),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
        }
    
    override fun deleteVisitsFor(url: String): Unit = 
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_delete_visits_for(it,  
                FfiConverterString.lower(url),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
        }
    
    // weights is lowered as one record before limit. The list of HistoryHighlight values is built
    // by the sequence converter after the call.
    override fun getHistoryHighlights(weights: HistoryHighlightWeights, limit: Int): List<HistoryHighlight> {
        return FfiConverterSequenceTypeHistoryHighlight.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_history_highlights(it,  
                FfiConverterTypeHistoryHighlightWeights.lower(weights),
                FfiConverterInt.lower(limit),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    override fun getHistoryMetadataBetween(start: Long, end: Long): List<HistoryMetadata> {
        return FfiConverterSequenceTypeHistoryMetadata.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_history_metadata_between(it,  
                FfiConverterLong.lower(start),FfiConverterLong.lower(end),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    override fun getHistoryMetadataSince(since: Long): List<HistoryMetadata> {
        return FfiConverterSequenceTypeHistoryMetadata.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_history_metadata_since(it,  
                FfiConverterLong.lower(since),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    override fun getLatestHistoryMetadataForUrl(url: String): HistoryMetadata? {
        return FfiConverterOptionalTypeHistoryMetadata.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_latest_history_metadata_for_url(it,  
                FfiConverterString.lower(url),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    // Lowers limit and then thresholdOption, which goes through
    // FfiConverterTypeFrecencyThresholdOption.
    override fun getTopFrecentSiteInfos(limit: Int, thresholdOption: FrecencyThresholdOption): List<TopFrecentSiteInfo> {
        return FfiConverterSequenceTypeTopFrecentSiteInfo.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_top_frecent_site_infos(it,  
                FfiConverterInt.lower(limit),
                FfiConverterTypeFrecencyThresholdOption.lower(thresholdOption),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    // excludeTypes is passed as a plain Int, and the count comes back as a Long lifted with
    // FfiConverterLong.
    override fun getVisitCount(excludeTypes: Int): Long {
        return FfiConverterLong.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visit_count(it,  
                FfiConverterInt.lower(excludeTypes),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    override fun getVisitInfos(startDate: Long, endDate: Long, excludeTypes: Int): List<HistoryVisitInfo> {
        return FfiConverterSequenceTypeHistoryVisitInfo.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visit_infos(it,  
                FfiConverterLong.lower(startDate),FfiConverterLong.lower(endDate),
                FfiConverterInt.lower(excludeTypes),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    override fun getVisitPage(offset: Long, count: Long, excludeTypes: Int): List<HistoryVisitInfo> {
        return FfiConverterSequenceTypeHistoryVisitInfo.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visit_page(it,  
                FfiConverterLong.lower(offset),FfiConverterLong.lower(count),
                FfiConverterInt.lower(excludeTypes),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    // Lowers four arguments in the order bound, offset, count, excludeTypes. The result is a
    // single HistoryVisitInfosWithBound record rather than a list.
    override fun getVisitPageWithBound(bound: Long, offset: Long, count: Long, excludeTypes: Int): HistoryVisitInfosWithBound {
        return FfiConverterTypeHistoryVisitInfosWithBound.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visit_page_with_bound(it,  
                FfiConverterLong.lower(bound),FfiConverterLong.lower(offset),FfiConverterLong.lower(count),
                FfiConverterInt.lower(excludeTypes),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    // urls is lowered with FfiConverterSequenceString, unlike folderGuids above, which uses the
    // Guid sequence converter.
    override fun getVisited(urls: List<String>): List<Boolean> {
        return FfiConverterSequenceBoolean.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visited(it,  
                FfiConverterSequenceString.lower(urls),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    // Lowers includeRemote as the third argument. The result is lifted with the Url sequence
    // converter into List<String>.
    override fun getVisitedUrlsInRange(start: Long, end: Long, includeRemote: Boolean): List<String> {
        return FfiConverterSequenceTypeUrl.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visited_urls_in_range(it,  
                FfiConverterLong.lower(start),FfiConverterLong.lower(end),FfiConverterBoolean.lower(includeRemote),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    override fun matchUrl(query: String): String? {
        return FfiConverterOptionalTypeUrl.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_match_url(it,  
                FfiConverterString.lower(query),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    // Both nullable arguments go through optional converters, so null is accepted for either:
    // referrerUrl uses the optional Url converter and searchTerm the optional String converter.
    override fun metadataDelete(url: String, referrerUrl: String?, searchTerm: String? ): Unit = 
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_metadata_delete(it,  
                FfiConverterString.lower(url),FfiConverterOptionalTypeUrl.lower(referrerUrl),FfiConverterOptionalString.lower(searchTerm),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
        }
    
    override fun metadataDeleteOlderThan(olderThan: Long): Unit = 
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_metadata_delete_older_than(it,  
                FfiConverterLong.lower(olderThan),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
        }
    
    // The only interface method checked with UniffiNullRustCallStatusErrorHandler instead of
    // PlacesApiException.ErrorHandler. The raw result is lifted into a SqlInterruptHandle after
    // callWithPointer returns.
    override fun newInterruptHandle(): SqlInterruptHandle {
        return FfiConverterTypeSqlInterruptHandle.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_new_interrupt_handle(it,  status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    )
    }
    
    // Follows the Unit pattern: the observation record is lowered as one argument and nothing is
    // lifted.
    override fun noteHistoryMetadataObservation(data: HistoryMetadataObservation): Unit
        = 
    callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_note_history_metadata_observation(it,  
                FfiConverterTypeHistoryMetadataObservation.lower(data),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
        }
    
    // Lowers dbPath as a String and lastSyncTimestamp as a Long. The outcome comes back as one
    // HistoryMigrationResult record.
    override fun placesHistoryImportFromIos(dbPath: String, lastSyncTimestamp: Long): HistoryMigrationResult {
        return FfiConverterTypeHistoryMigrationResult.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_places_history_import_from_ios(it,  
                FfiConverterString.lower(dbPath),FfiConverterLong.lower(lastSyncTimestamp),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    // Lowers search and then limit, in that order, and lifts the results as a list of
    // SearchResult.
    override fun queryAutocomplete(search: String, limit: Int): List<SearchResult> {
        return FfiConverterSequenceTypeSearchResult.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_query_autocomplete(it,  
                FfiConverterString.lower(search),
                FfiConverterInt.lower(limit),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    override fun queryHistoryMetadata(query: String, limit: Int): List<HistoryMetadata> {
        return FfiConverterSequenceTypeHistoryMetadata.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_query_history_metadata(it,  
                FfiConverterString.lower(query),
                FfiConverterInt.lower(limit),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    // Checkpoint, optimize and vacuum pass only the pointer and the status and return nothing,
    // while prune takes limits and returns metrics.
    override fun runMaintenanceCheckpoint(): Unit = 
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_run_maintenance_checkpoint(it,  status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
        }
    
    override fun runMaintenanceOptimize(): Unit = 
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_run_maintenance_optimize(it,  status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
        }
    
    // Both limits are UInt and are lowered with FfiConverterUInt. The RunMaintenanceMetrics record
    // is lifted after the call.
    override fun runMaintenancePrune(dbSizeLimit: UInt, prunePageLimit: UInt): RunMaintenanceMetrics {
        return FfiConverterTypeRunMaintenanceMetrics.lift(
    callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_run_maintenance_prune(it,  
                FfiConverterUInt.lower(dbSizeLimit),FfiConverterUInt.lower(prunePageLimit),
                 status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }
    )
    }
    
    override fun runMaintenanceVacuum(): Unit = 
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_run_maintenance_vacuum(it,  status)
            uniffiCheckCallStatus(PlacesApiException.ErrorHandler, status)
        }
    

    // Declared without a body. In Kotlin, having a companion lets other code declare extension
    // functions on PlacesConnection.Companion.
    companion object

}
