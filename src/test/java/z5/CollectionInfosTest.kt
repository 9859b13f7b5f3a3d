/*
 * Checks that CollectionInfos.create keeps the row count, column count and hierarchical flag as
 * given, read back here as 5, 3 and true.
 */
package z5

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectionInfosTest {
    @Test
    fun collectionInfoCarriesTheValuesGiven() {
        val info = CollectionInfos.create(5, 3, true)
        assertEquals(listOf(5, 3, true), listOf(info.rowCount, info.columnCount, info.isHierarchical))
    }
}
