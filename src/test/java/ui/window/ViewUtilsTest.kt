/*
 * Checks the view helpers under Robolectric: the keyboard retries of showKeyboard and their limit,
 * hideKeyboard, the depth-first search of findViewWhere, dp-to-pixel padding, and a coroutine
 * scope cancelled on detach. A custom InputMethodManager shadow reports a view as active while it
 * has focus, so the keyboard tests depend on focus.
 */
package ui.window

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.timing.Padding
import kotlinx.coroutines.isActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager
import java.time.Duration

/** The input method serves the focused view (Robolectric's own shadow never reports one as active). */
@Implements(InputMethodManager::class)
class ServingInputMethodManager : ShadowInputMethodManager() {
    @Implementation
    public override fun isActive(view: View): Boolean = view.isFocused
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServingInputMethodManager::class])
class ViewUtilsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val ime = shadowOf(activity.getSystemService(InputMethodManager::class.java))

    /**
     * Moves the main looper's clock forward by the given time and runs the tasks that fall due,
     * which drives the delayed retries of showKeyboard.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The EditText is attached as the content view but GONE, so it cannot take focus until it is
     * made visible.
     */
    private fun hiddenEditText() = EditText(activity).apply { visibility = View.GONE }.also { activity.setContentView(it) }

    @Test
    fun showKeyboardRetriesUntilTheViewTakesFocusAndHideKeyboardHidesIt() {
        val edit = hiddenEditText()
        edit.showKeyboard()
        // After 300 ms the view is still hidden, so no retry has shown the keyboard.
        idleFor(300)
        assertFalse(ime.isSoftInputVisible)

        edit.visibility = View.VISIBLE
        // Within 100 ms of the view becoming visible, a retry gives it focus and shows the
        // keyboard.
        idleFor(100)
        assertTrue(edit.isFocused)
        assertTrue(ime.isSoftInputVisible)

        edit.hideKeyboard()
        assertFalse(ime.isSoftInputVisible)
    }

    @Test
    fun showKeyboardGivesUpAfterItsRetries() {
        val edit = hiddenEditText()
        edit.showKeyboard()
        // A full second of failed retries exhausts them, so making the view visible later shows
        // nothing.
        idleFor(1000)
        edit.visibility = View.VISIBLE
        idleFor(1000)
        assertFalse(ime.isSoftInputVisible)
    }

    @Test
    fun findViewWhereReturnsTheFirstMatchDepthFirst() {
        val deep = TextView(activity)
        // Depth-first order visits the empty frame, then the second frame and its TextView, before
        // the last child. The search returns deep, not the later sibling, and the root
        // LinearLayout itself does not match.
        val root = LinearLayout(activity).apply {
            addView(FrameLayout(activity))
            addView(FrameLayout(activity).apply { addView(deep) })
            addView(TextView(activity))
        }
        assertSame(deep, root.findViewWhere { it is TextView })
        // With no match, the result is null.
        assertNull(root.findViewWhere { it is EditText })
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun applyPaddingSetsPixelsFromDp() {
        val view = View(activity)
        // At xhdpi one dp is two pixels, so Padding(1, 2, 3, 4) gives 2, 4, 6 and 8 pixels for
        // left, top, right and bottom.
        view.applyPadding(Padding(1, 2, 3, 4))
        assertEquals(listOf(2, 4, 6, 8), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
    }

    @Test
    fun detachScopeIsCancelledWhenTheViewDetaches() {
        val view = View(activity)
        activity.setContentView(view)
        val scope = view.createDetachScope()
        assertTrue(scope.isActive)
        // Replacing the content view detaches the first view, which must cancel the scope made for
        // it.
        activity.setContentView(View(activity))
        assertFalse(scope.isActive)
    }
}
