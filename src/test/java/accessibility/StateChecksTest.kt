/*
 * Runs four accessibility-state predicates over all eight combinations of enabled, visible and
 * checked, and compares each result against a table row.
 */
package accessibility

import org.junit.Assert.assertEquals
import org.junit.Test
import state.AccessibilityState

class StateChecksTest {
    @Test
    fun eachCheckOverEveryCombination() {
        // enabled visible checked -> enabledVisibleUnchecked enabledVisibleChecked disabled enabledHidden
        val table = listOf(
            "000" to "0010", "001" to "0010", "010" to "0010", "011" to "0010",
            "100" to "0001", "101" to "0001", "110" to "1000", "111" to "0100"
        )
        for ((given, expected) in table) {
            // Characters one to three of each key are enabled, visible and checked, so "110" is
            // enabled, visible and unchecked.
            val state = AccessibilityState(given[0] == '1', given[1] == '1', given[2] == '1')
            val actual = listOf(
                StateChecks.isEnabledVisibleUnchecked(state), StateChecks.isEnabledVisibleChecked(state),
                StateChecks.isDisabled(state), StateChecks.isEnabledHidden(state)
            ).joinToString("") { if (it) "1" else "0" }
            // The input key is the failure message. Every key starting with 0 expects only
            // disabled, and among enabled visible keys the checked bit picks which of the first
            // two is true.
            assertEquals(given, expected, actual)
        }
    }
}
