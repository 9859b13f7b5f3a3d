/*
 * Applies reader, flag, content, pager and no-op actions to a three-page AppState and checks that
 * only the named page changes. Reset and clear actions must bring that page back to its start, and
 * an unknown id must leave the state as it was.
 */
package app.reader.reducers

import actions.ContentAction
import actions.FlagAction
import actions.NoopAction
import actions.PagerAction
import actions.ReaderAction
import model.FlagKind
import model.LimitValue
import model.OptionValue
import model.PageRef
import model.StyleValue
import model.ThemeValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import states.AppState
import states.ItemFlags
import states.PageContent
import states.PageSettings
import states.PageState

class ReducersTest {
    /**
     * Page a has all defaults, b starts with its first flag on, and c holds content, so a reducer
     * touching the wrong page changes a value the assertions see.
     */
    private val a = PageState("a")
    private val b = PageState("b", flags = ItemFlags(first = true))
    private val c = PageState("c", content = PageContent("old"))
    private val state = AppState(listOf(a, b, c))

    /**
     * Comparing the whole item list also checks that a and c stay unchanged and in their places.
     */
    private fun assertOnlyBChanged(expected: PageState, after: AppState) =
        assertEquals(listOf(a, expected, c), after.items)

    @Test
    fun readerActionsBuildAndResetTheSettingsOfOnePage() {
        val page = PageRef("https://example.com/")
        // fold feeds the actions in order, each one to the state the previous one returned.
        // SetPage comes first, and the later actions fill in the settings it created.
        val set = listOf(
            ReaderAction.SetPage("b", page),
            ReaderAction.SetFlag("b", true, FlagKind.MARKED),
            ReaderAction.SetOption("b", OptionValue("columns")),
            ReaderAction.SetLimit("b", LimitValue(3)),
            ReaderAction.SetStyle("b", StyleValue.SERIF),
            ReaderAction.SetTheme("b", ThemeValue.DARK)
        ).fold(state, ReaderReducer::reduce)
        // PageSettings takes the page, flag kind, flag value, option, limit, style and theme in
        // that order.
        val settings = PageSettings(page, FlagKind.MARKED, true, OptionValue("columns"), LimitValue(3), StyleValue.SERIF, ThemeValue.DARK)
        assertOnlyBChanged(b.copy(settings = settings), set)

        // ResetPage drops every setting the six actions built, giving back a state equal to the
        // start.
        assertEquals(state, ReaderReducer.reduce(set, ReaderAction.ResetPage("b")))
        // Without a page, settings stay null: flags and values are not stored.
        assertEquals(state, ReaderReducer.reduce(state, ReaderAction.SetTheme("b", ThemeValue.DARK)))
        assertEquals(state, ReaderReducer.reduce(state, ReaderAction.SetFlag("b", true, FlagKind.MARKED)))
    }

    @Test
    fun flagActionsChangeOneFieldAndClearOnlyTheSixth() {
        // b starts with first set, so after these six actions all six flags are true and the index
        // is 4.
        val set = listOf(
            FlagAction.SetSecondFlag("b", true),
            FlagAction.SetThirdFlag("b", true),
            FlagAction.SetFourthFlag("b", true),
            FlagAction.SetFifthFlag("b", true),
            FlagAction.SetSixthFlag("b", true),
            FlagAction.SetIndex("b", 4)
        ).fold(state, FlagReducer::reduce)
        val flags = ItemFlags(true, true, true, true, true, true, 4)
        assertOnlyBChanged(b.copy(flags = flags), set)
        // ClearFlags nulls the sixth flag and keeps the other five flags and the index.
        assertOnlyBChanged(b.copy(flags = flags.copy(sixth = null)), FlagReducer.reduce(set, FlagAction.ClearFlags("b")))

        val firstOff = FlagReducer.reduce(set, FlagAction.SetFirstFlag("b", false))
        // Turning the first flag off keeps the index 4 set earlier.
        assertOnlyBChanged(b.copy(flags = flags.copy(first = false)), firstOff)
        // With the first flag off the index can't be set.
        assertEquals(firstOff, FlagReducer.reduce(firstOff, FlagAction.SetIndex("b", 9)))
    }

    @Test
    fun contentPagerAndNoopActions() {
        val content = ContentReducer.reduce(state, ContentAction.SetContent("b", "text"))
        assertOnlyBChanged(b.copy(content = PageContent("text")), content)
        // Clearing content returns b to its start, where it had none, and c's "old" content is
        // untouched.
        assertEquals(state, ContentReducer.reduce(content, ContentAction.ClearContent("b")))

        val pager = PagerReducer.reduce(state, PagerAction.SetPager("b", 2))
        assertOnlyBChanged(b.copy(pager = 2), pager)
        // ClearPager likewise restores b's starting pager.
        assertEquals(state, PagerReducer.reduce(pager, PagerAction.ClearPager("b")))

        // A no-op returns the very same state object, not a copy.
        assertSame(state, NoopReducer.reduce(state, NoopAction.Noop))
    }

    @Test
    fun unknownIdLeavesTheStateAsItWas() {
        // mapList gives null when no item has the id, rather than an unchanged list.
        assertNull(PageLookup.mapList(state.items, "x") { it.copy(pager = 1) })
        // For an unknown id, the reader, content and pager reducers hand back the same state
        // instance.
        assertSame(state, ReaderReducer.reduce(state, ReaderAction.SetPage("x", PageRef("u"))))
        assertSame(state, ContentReducer.reduce(state, ContentAction.SetContent("x", "t")))
        assertSame(state, PagerReducer.reduce(state, PagerAction.SetPager("x", 1)))
        // FlagReducer is checked only for an equal state, not for the same instance.
        assertEquals(state, FlagReducer.reduce(state, FlagAction.SetSixthFlag("x", true)))
    }
}
