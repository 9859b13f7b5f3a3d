/*
 * Checks under Robolectric how the window helpers change the window. Immersive mode hides the
 * status and navigation bars, lets layout go past the screen limits and into the cutout, and shows
 * the bars by swipe, and disabling it undoes these. The bar colour calls set colours and turn the
 * light-appearance flags on only for light colours.
 */
package ui.window

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.WindowInsets
import android.view.WindowManager.LayoutParams
import androidx.core.view.WindowInsetsControllerCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WindowTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val window = activity.window

    private fun barsVisible(): Boolean {
        // Idling first lets the pending inset changes reach the decor view before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // With both types in one mask, isVisible is true only when both bars are visible, so
        // hiding either one makes it false.
        return window.decorView.rootWindowInsets.isVisible(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
    }

    @Test
    fun immersiveModeHidesTheBarsAndDisablingShowsThemAgain() {
        activity.enableImmersive()
        assertFalse(barsVisible())
        // The no-limits flag is one bit of the window flags, so it is tested by masking.
        assertTrue(window.attributes.flags and LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0)
        assertEquals(LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, window.attributes.layoutInDisplayCutoutMode)
        assertEquals(
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
            window.insetsControllerOf().systemBarsBehavior,
        )

        activity.disableImmersive()
        assertTrue(barsVisible())
        assertEquals(0, window.attributes.flags and LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        assertEquals(LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT, window.attributes.layoutInDisplayCutoutMode)
    }

    @Test
    fun barColoursSetLightIconsOnLightColoursOnly() {
        // Black is dark, so the navigation bar does not get the light appearance, and the divider
        // takes the colour given.
        window.setNavigationBarColors(Color.BLACK, Color.RED)
        assertEquals(Color.BLACK, window.navigationBarColor)
        assertEquals(Color.RED, window.navigationBarDividerColor)
        assertFalse(window.insetsControllerOf().isAppearanceLightNavigationBars)

        // White turns on the light appearance, and a null divider colour gives a transparent
        // divider.
        window.setNavigationBarColors(Color.WHITE, null)
        assertTrue(window.insetsControllerOf().isAppearanceLightNavigationBars)
        assertEquals(Color.TRANSPARENT, window.navigationBarDividerColor)

        // The status bar follows the same rule: yellow sets the light appearance, and blue clears
        // it again.
        window.applyStatusBarColor(Color.YELLOW)
        assertEquals(Color.YELLOW, window.statusBarColor)
        assertTrue(window.insetsControllerOf().isAppearanceLightStatusBars)
        window.applyStatusBarColor(Color.BLUE)
        assertFalse(window.insetsControllerOf().isAppearanceLightStatusBars)
    }
}
