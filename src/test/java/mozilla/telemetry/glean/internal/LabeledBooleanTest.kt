/*
 * Checks that a labeled boolean metric gives one stable metric per allowed label, and that asking
 * for a label not in the list records an INVALID_LABEL error.
 */
package mozilla.telemetry.glean.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class LabeledBooleanTest {
    @Test
    fun givesAMetricPerLabelAndCountsABadLabel() {
        val engines = LabeledBoolean(
            CommonMetricData("sync_v2", "engines", listOf("sync"), Lifetime.PING, false),
            listOf("bookmarks", "history"),
        )
        val bookmarks = engines.get("bookmarks").pointer
        // Asking twice for the same label gives the same underlying pointer, and a different label
        // gives a different one.
        assertEquals(bookmarks, engines.get("bookmarks").pointer)
        assertNotEquals(bookmarks, engines.get("history").pointer)
        assertEquals(0, engines.testGetNumRecordedErrors(ErrorType.INVALID_LABEL))

        // "tabs" is not in the label list, so this one lookup adds one error.
        engines.get("tabs")
        assertEquals(1, engines.testGetNumRecordedErrors(ErrorType.INVALID_LABEL))
    }
}
