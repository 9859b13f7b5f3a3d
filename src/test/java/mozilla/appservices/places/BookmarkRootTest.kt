/*
 * Checks that getEntries lists the five bookmark roots in a fixed order, with Root first.
 */
package mozilla.appservices.places

import org.junit.Assert.assertEquals
import org.junit.Test

class BookmarkRootTest {
    @Test
    fun entriesListTheRootsInOrder() {
        assertEquals(
            listOf(BookmarkRoot.Root, BookmarkRoot.Menu, BookmarkRoot.Toolbar, BookmarkRoot.Unfiled, BookmarkRoot.Mobile),
            BookmarkRoot.getEntries(),
        )
    }
}
