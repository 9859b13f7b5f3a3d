/*
 * Tests the places bookmark API over a database file. The tests cover inserting folders and
 * bookmarks, reading trees, search, moves, deletes, keywords and positions. They also cover the
 * operations the tree refuses, and reading a copy of the file through a read-only connection. The
 * helpers wrap bookmarksInsert, appending by default, and children reads a folder's child nodes as
 * bookmarks.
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

class BookmarksTest {
    @get:Rule val dir = TemporaryFolder()

    /**
     * Each call opens a new empty file, so tests share no bookmarks.
     */
    private fun connection() = placesApiNew(dir.newFile().path).newConnection(ConnectionType.READ_WRITE)

    private fun PlacesConnection.bookmark(parent: String, url: String, title: String? = null, position: BookmarkPosition = BookmarkPosition.Append, keyword: String? = null) =
        bookmarksInsert(InsertableBookmarkItem.Bookmark(InsertableBookmark(parentGuid = parent, position = position, url = url, title = title, keyword = keyword)))

    private fun PlacesConnection.folder(parent: String, title: String) =
        bookmarksInsert(InsertableBookmarkItem.Folder(InsertableBookmarkFolder(parentGuid = parent, position = BookmarkPosition.Append, title = title)))

    /**
     * The cast fails if the folder holds a subfolder, so this only suits folders of bookmarks.
     */
    private fun PlacesConnection.children(guid: String) =
        (bookmarksGetByGuid(guid, true) as BookmarkItem.Folder).f.childNodes!!.map { (it as BookmarkItem.Bookmark).b }

    @Test
    fun keepsBookmarksInFoldersThroughConnections() {
        val path = dir.newFile().path
        val api = placesApiNew(path)
        val conn = api.newConnection(ConnectionType.READ_WRITE)
        val folder = conn.folder(BookmarkRoot.Toolbar.id, "News")
        val alpha = conn.bookmark(folder, "https://alpha.example/", "Alpha")
        val beta = conn.bookmark(folder, "https://beta.example/news", "Beta", keyword = "b")

        val toolbar = (conn.bookmarksGetTree(BookmarkRoot.Toolbar.id) as BookmarkItem.Folder).f
        val news = (toolbar.childNodes!!.single() as BookmarkItem.Folder).f
        assertEquals(listOf(folder, "News", BookmarkRoot.Toolbar.id), listOf(news.guid, news.title, news.parentGuid))
        // Children carry their place in the folder, counted from 0 in insertion order.
        assertEquals(
            listOf(Triple("Alpha", "https://alpha.example/", 0u), Triple("Beta", "https://beta.example/news", 1u)),
            news.childNodes!!.map { (it as BookmarkItem.Bookmark).b.run { Triple(title, url, position) } },
        )
        // The upper-case query finds the bookmark whose URL holds the word in lower case, and not
        // the one whose URL lacks it.
        assertEquals(listOf(beta), conn.bookmarksSearch("NEWS", 10).map { (it as BookmarkItem.Bookmark).b.guid })

        conn.bookmarksUpdate(BookmarkUpdateInfo(guid = beta, parentGuid = BookmarkRoot.Menu.id))
        assertEquals(BookmarkRoot.Menu.id, (conn.bookmarksGetByGuid(beta, false) as BookmarkItem.Bookmark).b.parentGuid)
        assertTrue(conn.bookmarksDelete(alpha))
        // With alpha deleted and beta moved away, the folder is left with no children.
        assertEquals(listOf<String>(), (conn.bookmarksGetByGuid(folder, false) as BookmarkItem.Folder).f.childGuids)

        val refused = assertThrows(PlacesApiException.UnknownBookmarkItem::class.java) { conn.bookmark("nosuchguid__", "https://gamma.example/") }
        assertTrue(refused.reason.contains("nosuchguid__"))
        // The connection and the API are both closed before the file is copied.
        conn.close()
        api.close()

        // The store lives in its file: a copy of it opens with what the writer left.
        val copy = dir.root.resolve("copy.sqlite")
        File(path).copyTo(copy)
        val reader = placesApiNew(copy.path).newConnection(ConnectionType.READ_ONLY)
        // Only beta is counted: alpha was deleted and beta was moved to the menu. Its keyword also
        // survives in the copy.
        assertEquals(1u, reader.bookmarksCountBookmarksInTrees(listOf(BookmarkRoot.Toolbar.id, BookmarkRoot.Menu.id)))
        assertEquals(listOf(beta), reader.bookmarksGetAllWithUrl("https://beta.example/news").map { (it as BookmarkItem.Bookmark).b.guid })
        assertEquals("https://beta.example/news", reader.bookmarksGetUrlForKeyword("b"))
    }

    @Test
    fun placesItemsByPositionIndex() {
        val conn = connection()
        val unfiled = BookmarkRoot.Unfiled.id
        val last = conn.bookmark(unfiled, "https://last.example/")
        // Specific(0) puts the bookmark ahead of the existing one. A position past the end, 99,
        // lands at the end as index 2.
        val first = conn.bookmark(unfiled, "https://first.example/", position = BookmarkPosition.Specific(0u))
        val past = conn.bookmark(unfiled, "https://past.example/", position = BookmarkPosition.Specific(99u))
        assertEquals(listOf(first to 0u, last to 1u, past to 2u), conn.children(unfiled).map { it.guid to it.position })

        // Updating the position to 0 moves past to the front and pushes the other two back one
        // place.
        conn.bookmarksUpdate(BookmarkUpdateInfo(guid = past, position = 0u, title = "Past"))
        assertEquals(listOf(past, first, last), conn.children(unfiled).map { it.guid })
        assertEquals("Past", conn.children(unfiled).first().title)
    }

    @Test
    fun refusesWhatTheTreeForbids() {
        val conn = connection()
        val mark = conn.bookmark(BookmarkRoot.Mobile.id, "https://mark.example/")
        // Roots can't be deleted, a bookmark can't be a parent, a malformed URL is refused, and a
        // folder can't move into its own descendant.
        assertThrows(PlacesApiException.InvalidBookmarkOperation::class.java) { conn.bookmarksDelete(BookmarkRoot.Menu.id) }
        assertThrows(PlacesApiException.InvalidBookmarkOperation::class.java) { conn.bookmark(mark, "https://child.example/") }
        assertThrows(PlacesApiException.UrlParseFailed::class.java) { conn.bookmark(BookmarkRoot.Mobile.id, "not a url") }
        val outer = conn.folder(BookmarkRoot.Menu.id, "Outer")
        val inner = conn.folder(outer, "Inner")
        assertThrows(PlacesApiException.InvalidBookmarkOperation::class.java) {
            conn.bookmarksUpdate(BookmarkUpdateInfo(guid = outer, parentGuid = inner))
        }
        // An unknown guid makes delete return false rather than throw.
        assertFalse(conn.bookmarksDelete("nosuchguid__"))
        assertThrows(PlacesApiException.UnexpectedPlacesException::class.java) {
            // Writing through a read-only connection fails with the generic unexpected error.
            placesApiNew(dir.newFile().path).newConnection(ConnectionType.READ_ONLY).folder(BookmarkRoot.Menu.id, "No")
        }
    }

    @Test
    fun findsRecentAndKeywordedBookmarksUntilEverythingIsDeleted() {
        val conn = connection()
        // The explicit small dateAdded makes this bookmark older than the next one, so the recent
        // list puts the new one first.
        val old = conn.bookmarksInsert(InsertableBookmarkItem.Bookmark(InsertableBookmark(
            parentGuid = BookmarkRoot.Menu.id, position = BookmarkPosition.Append, url = "https://old.example/", dateAdded = 1000L)))
        val new = conn.bookmark(BookmarkRoot.Toolbar.id, "https://new.example/", keyword = "nw")
        assertEquals(listOf(new, old), conn.bookmarksGetRecent(5).map { (it as BookmarkItem.Bookmark).b.guid })
        assertEquals("https://new.example/", conn.bookmarksGetUrlForKeyword("nw"))

        // Deleting everything removes bookmarks and keywords but keeps the roots. The root's
        // children are then every other root, in enum order.
        conn.bookmarksDeleteEverything()
        assertNull(conn.bookmarksGetByGuid(new, false))
        assertNull(conn.bookmarksGetUrlForKeyword("nw"))
        val root = (conn.bookmarksGetTree(BookmarkRoot.Root.id) as BookmarkItem.Folder).f
        assertEquals(BookmarkRoot.values().drop(1).map { it.id }, root.childGuids)
    }
}
