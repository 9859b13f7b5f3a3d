/*
 * Checks under Robolectric that ImageButtonTints.applyTint turns a colour resource id into the
 * button's image tint list, and that passing -1 leaves any tint already set untouched.
 */
package ui.tint

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageButtonTintsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat) }
    private val button = AppCompatImageButton(activity)

    @Test
    fun colourStateListBecomesTheTint() {
        val colours = android.R.color.holo_red_dark
        ImageButtonTints.applyTint(button, colours)
        // The expected list is resolved from the same resource id, so the check does not depend on
        // the colour's actual value.
        assertEquals(ContextCompat.getColorStateList(activity, colours), button.imageTintList)
    }

    @Test
    fun minusOneLeavesTheTintAlone() {
        val tint = ColorStateList.valueOf(Color.GREEN)
        // A known tint is set first so that assertSame can show that -1 keeps the very same
        // object, not just an equal one.
        button.imageTintList = tint
        ImageButtonTints.applyTint(button, -1)
        assertSame(tint, button.imageTintList)
    }
}
