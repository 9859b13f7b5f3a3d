/*
 * Exercises a places database from end to end through its generated bindings: recording and
 * deleting visits, paging and frecency ranking, autocomplete over history and bookmarks, history
 * metadata, maintenance pruning, syncing to a token server on localhost, and reopening a copied
 * database file. Each test works on its own file in a TemporaryFolder. Most calls go through one
 * read-write connection created from one API object. Visits go in through applyObservation, and
 * each test checks the results of those visits through the query methods.
 */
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
import java.io.File

class HistoryTest {
    @get:Rule val dir = TemporaryFolder()

    /**
     * These are lazy because the TemporaryFolder rule creates its folder only when the test
     * starts, and an eager newFile() call would run at construction, before that folder exists.
     */
    private val api by lazy { placesApiNew(dir.newFile().path) }
    private val conn by lazy { api.newConnection(ConnectionType.READ_WRITE) }

    /**
     * By default this records a local LINK visit with no title and no explicit time. Each test in
     * this class that uses it shares the one lazy connection.
     */
    private fun visit(url: String, title: String? = null, type: VisitType = VisitType.LINK, at: Long? = null, remote: Boolean = false) =
        conn.applyObservation(VisitObservation(url = url, title = title, visitType = type, isRemote = remote, at = at))

    @Test
    fun recordsVisitsAndQueriesThem() {
        val (a, b, r) = listOf("https://a.example/", "https://b.example/", "https://remote.example/")
        visit(a, "A", at = 1000)
        visit(b, "B", VisitType.TYPED, at = 2000)
        visit(r, "R", at = 2500, remote = true)
        // The reload at 3000 has no title, yet a keeps its title "A" in the queries below.
        visit(a, type = VisitType.RELOAD, at = 3000)

        // The result has one Boolean per input URL, in the input order. c was never visited, so
        // its entry is false.
        assertEquals(listOf(true, true, false), conn.getVisited(listOf(a, b, "https://c.example/")))
        // The third argument decides whether remote visits count: r at 2500 appears only when it
        // is true. The reload at 3000 falls past 2800 in both calls.
        assertEquals(listOf(a, b), conn.getVisitedUrlsInRange(0, 2800, false))
        assertEquals(listOf(a, b, r), conn.getVisitedUrlsInRange(0, 2800, true))
        assertEquals(3L, conn.getVisitCount(1 shl 9))
        // Range 0..2400 holds only the visits at 1000 and 2000, and they come back oldest first.
        assertEquals(listOf(a to "A", b to "B"), conn.getVisitInfos(0, 2400, 0).map { it.url to it.title })
        // With the visits ordered newest first (3000, 2500, 2000, 1000), skipping one and taking
        // two gives 2500 and 2000.
        assertEquals(listOf(2500L, 2000L), conn.getVisitPage(1, 2, 0).map { it.timestamp })
        // Only a has two visits. b and r have one each, so the option that skips one-time pages
        // drops them.
        assertEquals(listOf(a), conn.getTopFrecentSiteInfos(5, FrecencyThresholdOption.SKIP_ONE_TIME_PAGES).map { it.url })
        assertThrows(PlacesApiException.UrlParseFailed::class.java) { visit("not a url") }

        // This removes only a's visit at 3000, and the next call removes r's visit at 2500, which
        // leaves 1000 and 2000.
        conn.deleteVisit(a, 3000)
        conn.deleteVisitsBetween(2400, 2600)
        assertEquals(listOf(1000L, 2000L), conn.getVisitInfos(0, Long.MAX_VALUE, 0).map { it.timestamp })
        conn.deleteVisitsFor(b)
        // a still counts as visited through its visit at 1000. b has lost all of its visits.
        assertEquals(listOf(true, false), conn.getVisited(listOf(a, b)))
        conn.deleteEverythingHistory()
        assertEquals(0L, conn.getVisitCount(0))
    }

    @Test
    fun pagesThroughVisitsByBoundAndRanksByFrecency() {
        // page1 and page2 share the timestamp 3000, which tests how paging handles a tie.
        listOf(4000L, 3000L, 3000L, 1000L).forEachIndexed { i, at -> visit("https://page$i.example/", at = at) }
        val first = conn.getVisitPageWithBound(Long.MAX_VALUE, 0, 2, 0)
        assertEquals(listOf(4000L, 3000L), first.infos.map { it.timestamp })
        // The first page ended with one item at 3000, so it passes bound 3000 and offset 1. That
        // skips page1 and returns page2, then page3 at 1000. The new bound is 1000 with offset 1.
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

        // Months-old visits still count: ten of them outrank one.
        val (once, tenfold) = listOf("https://once.aged.example/", "https://tenfold.aged.example/")
        // 300 days back is far older than the 30-day case above.
        visit(once, at = now - 300L * 86_400_000)
        repeat(10) { visit(tenfold, at = now - 300L * 86_400_000) }
        // The filter keeps only these two URLs out of all the pages visited in this test, so
        // ranking is compared between them alone.
        assertEquals(listOf(tenfold, once), conn.getTopFrecentSiteInfos(20, FrecencyThresholdOption.NONE).map { it.url }.filter { "aged" in it })
        // Autocomplete ranks these matches in the same order as the frecency query.
        assertEquals(listOf(tenfold, once), conn.queryAutocomplete("aged", 5).map { it.url })
    }

    @Test
    fun autocompletesFromHistoryAndBookmarks() {
        val (home, mozart, marked) = listOf("https://www.mozilla.example/en/", "https://mozart.example/", "https://moz.bookmark.example/")
        // Three TYPED visits give home the strongest history of all the candidates.
        repeat(3) { visit(home, "Mozilla home", VisitType.TYPED) }
        // This URL has no "moz" in it and matches only through the title "Mozart's letters".
        visit("https://elsewhere.example/", "Mozart's letters")
        visit(mozart)
        // The bookmarked URL has no visit, so its only way to match is as a bookmark.
        conn.bookmarksInsert(InsertableBookmarkItem.Bookmark(InsertableBookmark(
            parentGuid = BookmarkRoot.Menu.id, position = BookmarkPosition.Append, url = marked, title = "Marked")))

        // The uppercase "MOZ" still matches lowercase URLs and titles.
        val results = conn.queryAutocomplete("MOZ", 10)
        assertEquals(home, results.first().url)
        assertEquals(setOf(home, mozart, marked, "https://elsewhere.example/"), results.map { it.url }.toSet())
        assertEquals(1, conn.queryAutocomplete("moz", 1).size)

        // Accepting mozart for "moz" puts it first for that exact query. "mozi" does not match
        // mozart, so home still leads there.
        conn.acceptResult("moz", mozart)
        assertEquals(mozart, conn.queryAutocomplete("moz", 5).first().url)
        assertEquals(home, conn.queryAutocomplete("mozi", 5).first().url)
        // A partial URL without a scheme completes to the full stored URL, and so does a scheme
        // plus a host prefix.
        assertEquals(home, conn.matchUrl("mozilla.example/e"))
        assertEquals(mozart, conn.matchUrl("https://mozart"))
        assertNull(conn.matchUrl("nowhere"))
        assertThrows(PlacesApiException.UrlParseFailed::class.java) { conn.acceptResult("moz", "not a url") }
    }

    @Test
    fun notesAndQueriesHistoryMetadata() {
        val (doc, video) = listOf("https://docs.example/cats", "https://video.example/v")
        // start is read before anything is noted, so all the metadata written below counts as
        // since start.
        val start = System.currentTimeMillis()
        conn.noteHistoryMetadataObservation(HistoryMetadataObservation(url = doc, searchTerm = "cats", viewTime = 2000, title = "Cats"))
        // Both observations for doc add up: 2000 plus 3000 gives the total of 5000 checked below.
        // The title from the first observation is kept.
        conn.noteHistoryMetadataObservation(HistoryMetadataObservation(url = doc, searchTerm = "cats", viewTime = 3000))
        conn.noteHistoryMetadataObservation(HistoryMetadataObservation(url = video, documentType = DocumentType.MEDIA))
        repeat(3) { visit(video) }

        val noted = conn.getLatestHistoryMetadataForUrl(doc)!!
        // documentType was never given for doc and comes back as REGULAR.
        assertEquals(listOf(5000, "Cats", DocumentType.REGULAR), listOf(noted.totalViewTime, noted.title, noted.documentType))
        assertEquals(DocumentType.MEDIA, conn.getLatestHistoryMetadataForUrl(video)!!.documentType)
        // "CATS" matches doc's search term or title without regard to case. video has neither.
        assertEquals(listOf(doc), conn.queryHistoryMetadata("CATS", 10).map { it.url })
        // Three observations give two entries, because doc's two are merged into one.
        assertEquals(2, conn.getHistoryMetadataSince(start).size)
        assertEquals(listOf<HistoryMetadata>(), conn.getHistoryMetadataBetween(0, start - 1))
        // With only the first weight set, doc and its 5000 of view time leads. With only the
        // second weight set, video, which has three visits and no view time, leads.
        assertEquals(listOf(doc, video), conn.getHistoryHighlights(HistoryHighlightWeights(1.0, 0.0), 5).map { it.url })
        assertEquals(listOf(video, doc), conn.getHistoryHighlights(HistoryHighlightWeights(0.0, 1.0), 5).map { it.url })
        assertThrows(PlacesApiException.UrlParseFailed::class.java) {
            conn.noteHistoryMetadataObservation(HistoryMetadataObservation(url = "not a url", viewTime = 1))
        }

        // The entry is picked by URL and search term. The null argument leaves the middle
        // parameter unset.
        conn.metadataDelete(doc, null, "cats")
        assertNull(conn.getLatestHistoryMetadataForUrl(doc))
        // A cutoff of Long.MAX_VALUE is newer than every entry, so it clears all of them.
        conn.metadataDeleteOlderThan(Long.MAX_VALUE)
        assertEquals(listOf<HistoryMetadata>(), conn.getHistoryMetadataSince(0))
    }

    @Test
    fun prunesTheOldestVisitsPastTheSizeLimit() {
        (0 until 5).forEach { visit("https://p$it.example/", at = it * 1000L) }
        // A 100,000 limit is above the database size, so nothing is pruned and the size stays the
        // same.
        val kept = conn.runMaintenancePrune(100_000u, 10u)
        assertFalse(kept.prunedVisits)
        assertEquals(kept.dbSizeBefore, kept.dbSizeAfter)

        // With a limit of 0, the database is always over the limit, but at most 2 visits go. These
        // are the oldest, p0 at 0 and p1 at 1000, so p2 remains.
        val pruned = conn.runMaintenancePrune(0u, 2u)
        assertTrue(pruned.prunedVisits)
        // Nothing ran between the two prunes, so the sizes chain from one to the next.
        assertEquals(kept.dbSizeAfter, pruned.dbSizeBefore)
        assertTrue(pruned.dbSizeAfter < pruned.dbSizeBefore)
        assertEquals(listOf(false, false, true), conn.getVisited(listOf("https://p0.example/", "https://p1.example/", "https://p2.example/")))
        conn.runMaintenanceVacuum()
        conn.runMaintenanceOptimize()
        conn.runMaintenanceCheckpoint()
        assertThrows(PlacesApiException.UnexpectedPlacesException::class.java) {
            // Vacuum needs a write connection: on a read-only connection it fails.
            api.newConnection(ConnectionType.READ_ONLY).runMaintenanceVacuum()
        }
    }

    @Test
    fun syncsWhatChangedToATokenServerOnThisMachine() {
        val server = "http://localhost:5000/token/1.0/sync/1.5"
        val mark = conn.bookmarksInsert(InsertableBookmarkItem.Bookmark(InsertableBookmark(
            parentGuid = BookmarkRoot.Mobile.id, position = BookmarkPosition.Append, url = "https://mark.example/")))
        conn.bookmarksInsert(InsertableBookmarkItem.Separator(InsertableBookmarkSeparator(parentGuid = BookmarkRoot.Mobile.id, position = BookmarkPosition.Append)))
        // one.example has two visits and two.example has one. The remote visit is not sent, so the
        // history sync counts two outgoing URLs.
        visit("https://one.example/")
        visit("https://one.example/")
        visit("https://two.example/")
        visit("https://remote.example/", remote = true)
        // Both engines are registered with the sync manager before the first sync.
        api.registerWithSyncManager()

        // The bookmark and the separator make the two outgoing bookmark records.
        assertEquals("""{"engine":"bookmarks","outgoing":2,"incoming":0}""", api.bookmarksSync("kid", "token", "key", server))
        assertEquals("""{"engine":"history","outgoing":2,"incoming":0}""", api.historySync("kid", "token", "key", server))
        // A second sync with no changes in between sends nothing.
        assertEquals("""{"engine":"history","outgoing":0,"incoming":0}""", api.historySync("kid", "token", "key", server))
        conn.bookmarksDelete(mark)
        assertEquals("""{"engine":"bookmarks","outgoing":1,"incoming":0}""", api.bookmarksSync("kid", "token", "key", server))
        api.bookmarksReset()
        api.resetHistory()
        // After both resets, all local data counts as unsent again. That is the one bookmark item
        // still present and three history URLs, now including the remote one.
        assertEquals("""{"engine":"bookmarks","outgoing":1,"incoming":0}""", api.bookmarksSync("kid", "token", "key", server))
        assertEquals("""{"engine":"history","outgoing":3,"incoming":0}""", api.historySync("kid", "token", "key", server))
        assertThrows(PlacesApiException.UnexpectedPlacesException::class.java) {
            // A host under .invalid cannot be reached, so the sync fails.
            api.historySync("kid", "token", "key", "https://sync.example.invalid/1.0/sync/1.5")
        }
        // An empty token, or an empty key below, is rejected with the same exception.
        assertThrows(PlacesApiException.UnexpectedPlacesException::class.java) { api.bookmarksSync("kid", "", "key", server) }
        assertThrows(PlacesApiException.UnexpectedPlacesException::class.java) { api.historySync("kid", "token", "", server) }
    }

    @Test
    fun databasesSyncingWithOneAccountConverge() {
        val server = "http://localhost:5000/token/1.0/sync/1.5"
        // one and two sync with the key id "shared", and other syncs with "another", so other sees
        // none of their data.
        val (one, two, other) = List(3) { placesApiNew(dir.newFile().path) }
        val (a, b, c) = listOf(one, two, other).map { it.newConnection(ConnectionType.READ_WRITE) }
        fun PlacesConnection.mark(parent: String, url: String) =
            bookmarksInsert(InsertableBookmarkItem.Bookmark(InsertableBookmark(parentGuid = parent, position = BookmarkPosition.Append, url = url)))
        // The two JSON summaries are joined into one string, bookmarks first.
        fun sync(api: PlacesApi, keyId: String) = api.bookmarksSync(keyId, "token", "key", server) + api.historySync(keyId, "token", "key", server)
        // This drops the first BookmarkRoot value and collects the child nodes of each remaining
        // root folder.
        fun PlacesConnection.trees() = BookmarkRoot.values().drop(1).map { (bookmarksGetTree(it.id) as BookmarkItem.Folder).f.childNodes }

        val folder = a.bookmarksInsert(InsertableBookmarkItem.Folder(InsertableBookmarkFolder(parentGuid = BookmarkRoot.Mobile.id,
            position = BookmarkPosition.Append, title = "Trips")))
        a.mark(folder, "https://trip.example/")
        a.bookmarksInsert(InsertableBookmarkItem.Separator(InsertableBookmarkSeparator(parentGuid = BookmarkRoot.Mobile.id, position = BookmarkPosition.Append)))
        val gone = a.mark(BookmarkRoot.Toolbar.id, "https://gone.example/")
        b.mark(BookmarkRoot.Mobile.id, "https://b.example/")
        a.applyObservation(VisitObservation(url = "https://a.example/", visitType = VisitType.LINK))
        b.applyObservation(VisitObservation(url = "https://b.example/", visitType = VisitType.TYPED))

        // The folder, the trip bookmark, the separator and the toolbar bookmark make four outgoing
        // bookmarks. a.example is the one outgoing history URL.
        assertEquals("""{"engine":"bookmarks","outgoing":4,"incoming":0}{"engine":"history","outgoing":1,"incoming":0}""", sync(one, "shared"))
        // two sends its own bookmark, takes in one's four, and trades one history URL each way.
        assertEquals("""{"engine":"bookmarks","outgoing":1,"incoming":4}{"engine":"history","outgoing":1,"incoming":1}""", sync(two, "shared"))
        // The deletion reaches two only after one syncs and then two syncs.
        a.bookmarksDelete(gone)
        sync(one, "shared")
        sync(two, "shared")
        assertEquals(a.trees(), b.trees())
        assertEquals(setOf("https://a.example/", "https://b.example/"), a.getVisitedUrlsInRange(0, Long.MAX_VALUE, true).toSet())
        // b holds a.example only as a remote visit, so it is the sole URL that disappears when
        // remote visits are excluded.
        assertEquals(listOf("https://a.example/"), b.getVisitedUrlsInRange(0, Long.MAX_VALUE, true) - b.getVisitedUrlsInRange(0, Long.MAX_VALUE, false))
        assertEquals("""{"engine":"bookmarks","outgoing":0,"incoming":0}{"engine":"history","outgoing":0,"incoming":0}""", sync(other, "another"))
        assertEquals(0L, c.getVisitCount(0))
    }

    @Test
    fun keepsHistoryInItsFileOnceTheApiIsFreed() {
        val path = dir.newFile().path
        val api = placesApiNew(path)
        val conn = api.newConnection(ConnectionType.READ_WRITE)
        val (page, later) = listOf("https://page.example/", "https://page.example/later")
        conn.applyObservation(VisitObservation(url = page, title = "Page", visitType = VisitType.TYPED, at = 1000))
        // This sync marks page as sent. later, its acceptResult and the metadata are all written
        // after it.
        api.historySync("saved", "token", "key", "http://localhost/")
        conn.applyObservation(VisitObservation(url = later, visitType = VisitType.LINK, at = 2000))
        conn.acceptResult("page", later)
        conn.noteHistoryMetadataObservation(HistoryMetadataObservation(url = page, searchTerm = "page", viewTime = 500, title = "Page"))
        // The connection is closed before the API, and both are closed before the file is copied.
        conn.close()
        api.close()

        // A copy of the file opens as the same database.
        val copy = dir.root.resolve("copy.sqlite")
        File(path).copyTo(copy)
        val reopened = placesApiNew(copy.path)
        val again = reopened.newConnection(ConnectionType.READ_ONLY)
        // later was recorded without a title and reads back with a null title.
        assertEquals(listOf(HistoryVisitInfo(page, "Page", 1000, VisitType.TYPED), HistoryVisitInfo(later, null, 2000, VisitType.LINK)),
            again.getVisitInfos(0, Long.MAX_VALUE, 0))
        // The accepted result for "page" was kept in the file, so later leads autocomplete.
        assertEquals(later, again.queryAutocomplete("page", 5).first().url)
        assertEquals(500, again.getLatestHistoryMetadataForUrl(page)!!.totalViewTime)
        // The sync state was kept too: page was sent before the copy, so only later goes out.
        assertEquals("""{"engine":"history","outgoing":1,"incoming":0}""", reopened.historySync("saved", "token", "key", "http://localhost/"))
    }
}
