package mozilla.appservices.places.uniffi

import mozilla.appservices.places.BookmarkRoot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class HistoryTest {
    @get:Rule val dir = TemporaryFolder()

    private val api by lazy { placesApiNew(dir.newFile().path) }
    private val conn by lazy { api.newConnection(ConnectionType.READ_WRITE) }

    private fun visit(url: String, title: String? = null, type: VisitType = VisitType.LINK, at: Long? = null, remote: Boolean = false) =
        conn.applyObservation(VisitObservation(url = url, title = title, visitType = type, isRemote = remote, at = at))

    @Test
    fun recordsVisitsAndQueriesThem() {
        val (a, b, r) = listOf("https://a.example/", "https://b.example/", "https://remote.example/")
        visit(a, "A", at = 1000)
        visit(b, "B", VisitType.TYPED, at = 2000)
        visit(r, "R", at = 2500, remote = true)
        visit(a, type = VisitType.RELOAD, at = 3000)

        assertEquals(listOf(true, true, false), conn.getVisited(listOf(a, b, "https://c.example/")))
        assertEquals(listOf(a, b), conn.getVisitedUrlsInRange(0, 2800, false))
        assertEquals(listOf(a, b, r), conn.getVisitedUrlsInRange(0, 2800, true))
        assertEquals(3L, conn.getVisitCount(1 shl 9))
        assertEquals(listOf(a to "A", b to "B"), conn.getVisitInfos(0, 2400, 0).map { it.url to it.title })
        assertEquals(listOf(2500L, 2000L), conn.getVisitPage(1, 2, 0).map { it.timestamp })
        assertEquals(listOf(a), conn.getTopFrecentSiteInfos(5, FrecencyThresholdOption.SKIP_ONE_TIME_PAGES).map { it.url })
        assertThrows(PlacesApiException.UrlParseFailed::class.java) { visit("not a url") }

        conn.deleteVisit(a, 3000)
        conn.deleteVisitsBetween(2400, 2600)
        assertEquals(listOf(1000L, 2000L), conn.getVisitInfos(0, Long.MAX_VALUE, 0).map { it.timestamp })
        conn.deleteVisitsFor(b)
        assertEquals(listOf(true, false), conn.getVisited(listOf(a, b)))
        conn.deleteEverythingHistory()
        assertEquals(0L, conn.getVisitCount(0))
    }

    @Test
    fun pagesThroughVisitsByBoundAndRanksByFrecency() {
        listOf(4000L, 3000L, 3000L, 1000L).forEachIndexed { i, at -> visit("https://page$i.example/", at = at) }
        val first = conn.getVisitPageWithBound(Long.MAX_VALUE, 0, 2, 0)
        assertEquals(listOf(4000L, 3000L), first.infos.map { it.timestamp })
        val second = conn.getVisitPageWithBound(first.bound, first.offset, 2, 0)
        assertEquals(listOf("https://page2.example/", "https://page3.example/"), second.infos.map { it.url })
        assertEquals(1000L to 1L, second.bound to second.offset)

        // Two old visits weigh less than one of today; two of today weigh more.
        val now = System.currentTimeMillis()
        repeat(2) { visit("https://old.example/", at = now - 30L * 86_400_000) }
        visit("https://today.example/", at = now)
        repeat(2) { visit("https://often.example/", at = now) }
        assertEquals(listOf("https://often.example/", "https://today.example/", "https://old.example/"),
            conn.getTopFrecentSiteInfos(3, FrecencyThresholdOption.NONE).map { it.url })
    }

    @Test
    fun autocompletesFromHistoryAndBookmarks() {
        val (home, mozart, marked) = listOf("https://www.mozilla.example/en/", "https://mozart.example/", "https://moz.bookmark.example/")
        repeat(3) { visit(home, "Mozilla home", VisitType.TYPED) }
        visit("https://elsewhere.example/", "Mozart's letters")
        visit(mozart)
        conn.bookmarksInsert(InsertableBookmarkItem.Bookmark(InsertableBookmark(
            parentGuid = BookmarkRoot.Menu.id, position = BookmarkPosition.Append, url = marked, title = "Marked")))

        val results = conn.queryAutocomplete("MOZ", 10)
        assertEquals(home, results.first().url)
        assertEquals(setOf(home, mozart, marked, "https://elsewhere.example/"), results.map { it.url }.toSet())
        assertEquals(1, conn.queryAutocomplete("moz", 1).size)

        conn.acceptResult("moz", mozart)
        assertEquals(mozart, conn.queryAutocomplete("moz", 5).first().url)
        assertEquals(home, conn.queryAutocomplete("mozi", 5).first().url)
        assertEquals(home, conn.matchUrl("mozilla.example/e"))
        assertEquals(mozart, conn.matchUrl("https://mozart"))
        assertNull(conn.matchUrl("nowhere"))
        assertThrows(PlacesApiException.UrlParseFailed::class.java) { conn.acceptResult("moz", "not a url") }
    }

    @Test
    fun notesAndQueriesHistoryMetadata() {
        val (doc, video) = listOf("https://docs.example/cats", "https://video.example/v")
        val start = System.currentTimeMillis()
        conn.noteHistoryMetadataObservation(HistoryMetadataObservation(url = doc, searchTerm = "cats", viewTime = 2000, title = "Cats"))
        conn.noteHistoryMetadataObservation(HistoryMetadataObservation(url = doc, searchTerm = "cats", viewTime = 3000))
        conn.noteHistoryMetadataObservation(HistoryMetadataObservation(url = video, documentType = DocumentType.MEDIA))
        repeat(3) { visit(video) }

        val noted = conn.getLatestHistoryMetadataForUrl(doc)!!
        assertEquals(listOf(5000, "Cats", DocumentType.REGULAR), listOf(noted.totalViewTime, noted.title, noted.documentType))
        assertEquals(DocumentType.MEDIA, conn.getLatestHistoryMetadataForUrl(video)!!.documentType)
        assertEquals(listOf(doc), conn.queryHistoryMetadata("CATS", 10).map { it.url })
        assertEquals(2, conn.getHistoryMetadataSince(start).size)
        assertEquals(listOf<HistoryMetadata>(), conn.getHistoryMetadataBetween(0, start - 1))
        assertEquals(listOf(doc, video), conn.getHistoryHighlights(HistoryHighlightWeights(1.0, 0.0), 5).map { it.url })
        assertEquals(listOf(video, doc), conn.getHistoryHighlights(HistoryHighlightWeights(0.0, 1.0), 5).map { it.url })
        assertThrows(PlacesApiException.UrlParseFailed::class.java) {
            conn.noteHistoryMetadataObservation(HistoryMetadataObservation(url = "not a url", viewTime = 1))
        }

        conn.metadataDelete(doc, null, "cats")
        assertNull(conn.getLatestHistoryMetadataForUrl(doc))
        conn.metadataDeleteOlderThan(Long.MAX_VALUE)
        assertEquals(listOf<HistoryMetadata>(), conn.getHistoryMetadataSince(0))
    }

    @Test
    fun prunesTheOldestVisitsPastTheSizeLimit() {
        (0 until 5).forEach { visit("https://p$it.example/", at = it * 1000L) }
        val kept = conn.runMaintenancePrune(100_000u, 10u)
        assertFalse(kept.prunedVisits)
        assertEquals(kept.dbSizeBefore, kept.dbSizeAfter)

        val pruned = conn.runMaintenancePrune(0u, 2u)
        assertTrue(pruned.prunedVisits)
        assertEquals(kept.dbSizeAfter, pruned.dbSizeBefore)
        assertTrue(pruned.dbSizeAfter < pruned.dbSizeBefore)
        assertEquals(listOf(false, false, true), conn.getVisited(listOf("https://p0.example/", "https://p1.example/", "https://p2.example/")))
        conn.runMaintenanceVacuum()
        conn.runMaintenanceOptimize()
        conn.runMaintenanceCheckpoint()
        assertThrows(PlacesApiException.UnexpectedPlacesException::class.java) {
            api.newConnection(ConnectionType.READ_ONLY).runMaintenanceVacuum()
        }
    }

    @Test
    fun syncsWhatChangedToATokenServerOnThisMachine() {
        val server = "http://localhost:5000/token/1.0/sync/1.5"
        val mark = conn.bookmarksInsert(InsertableBookmarkItem.Bookmark(InsertableBookmark(
            parentGuid = BookmarkRoot.Mobile.id, position = BookmarkPosition.Append, url = "https://mark.example/")))
        conn.bookmarksInsert(InsertableBookmarkItem.Separator(InsertableBookmarkSeparator(parentGuid = BookmarkRoot.Mobile.id, position = BookmarkPosition.Append)))
        visit("https://one.example/")
        visit("https://one.example/")
        visit("https://two.example/")
        visit("https://remote.example/", remote = true)
        api.registerWithSyncManager()

        assertEquals("""{"engine":"bookmarks","outgoing":2}""", api.bookmarksSync("kid", "token", "key", server))
        assertEquals("""{"engine":"history","outgoing":2}""", api.historySync("kid", "token", "key", server))
        assertEquals("""{"engine":"history","outgoing":0}""", api.historySync("kid", "token", "key", server))
        conn.bookmarksDelete(mark)
        assertEquals("""{"engine":"bookmarks","outgoing":1}""", api.bookmarksSync("kid", "token", "key", server))
        api.bookmarksReset()
        api.resetHistory()
        assertEquals("""{"engine":"bookmarks","outgoing":1}""", api.bookmarksSync("kid", "token", "key", server))
        assertEquals("""{"engine":"history","outgoing":3}""", api.historySync("kid", "token", "key", server))
        assertThrows(PlacesApiException.UnexpectedPlacesException::class.java) {
            api.historySync("kid", "token", "key", "https://sync.example.invalid/1.0/sync/1.5")
        }
    }
}
