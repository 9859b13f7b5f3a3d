/*
 * Checks MaterialThemeUtils.wrapWithTheme. A materialThemeOverlay attribute yields a
 * ContextThemeWrapper on that style, and an android:theme in the same attributes is applied on
 * top. With no overlay, or a context already wrapped in the overlay's style, the given context
 * comes back as is.
 */
package app.theme

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.R
import androidx.appcompat.view.ContextThemeWrapper
import animation.res.AttrIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaterialThemeUtilsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Builds an AttributeSet from attribute id and value pairs, so each test states its attributes
     * inline.
     */
    private fun attrs(vararg pairs: Pair<Int, String>): AttributeSet =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    /**
     * The assert fails the test if isLightTheme doesn't resolve, and nonzero data means light.
     */
    private fun isLight(context: Context): Boolean {
        val value = TypedValue()
        assertTrue(context.theme.resolveAttribute(R.attr.isLightTheme, value, true))
        return value.data != 0
    }

    @Test
    fun overlayWrapsTheContextWithTheThemeAppliedOnTop() {
        val overlay = AttrIds.materialThemeOverlay to "@style/Theme.AppCompat.Light"
        val wrapped = MaterialThemeUtils.wrapWithTheme(activity, attrs(overlay), 0, 0)
        // The cast fails unless a ContextThemeWrapper came back, and its theme id must be the
        // overlay's style.
        assertEquals(R.style.Theme_AppCompat_Light, (wrapped as ContextThemeWrapper).themeResId)
        assertTrue(isLight(wrapped))
        val dark = attrs(overlay, android.R.attr.theme to "@style/ThemeOverlay.AppCompat.Dark")
        // A dark android:theme next to the same light overlay gives a dark result, so the theme
        // attribute wins over the overlay.
        assertFalse(isLight(MaterialThemeUtils.wrapWithTheme(activity, dark, 0, 0)))
    }

    @Test
    fun withoutOverlayOrWhenAlreadyWrappedTheSameContextComesBack() {
        assertSame(activity, MaterialThemeUtils.wrapWithTheme(activity, attrs(), 0, 0))
        val wrapped = ContextThemeWrapper(activity, R.style.Theme_AppCompat_Light)
        val overlay = attrs(AttrIds.materialThemeOverlay to "@style/Theme.AppCompat.Light")
        // This wrapper already carries the overlay's style, so the same instance comes back.
        assertSame(wrapped, MaterialThemeUtils.wrapWithTheme(wrapped, overlay, 0, 0))
    }
}
