/*
 * Checks that createCollectionItemInfo stores its five arguments as row index, row span, column
 * index, column span and heading, in that order, running under Robolectric to build the Android
 * object.
 */
package accessibility

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectionItemFactoryTest {
    @Test
    fun itemInfoCarriesTheValuesGiven() {
        val info = CollectionItemFactory.createCollectionItemInfo(1, 2, 3, 4, true)
        // Comparing one list gives a single failure showing every field at once.
        assertEquals(listOf(1, 2, 3, 4, true), listOf(info.rowIndex, info.rowSpan, info.columnIndex, info.columnSpan, info.isHeading))
    }
}
