/*
 * Checks under Robolectric that ids in DrawableIds and ViewIds resolve to the named resources and
 * equal the ids in the library resource tables.
 */
package app.resources

import android.graphics.drawable.BitmapDrawable
import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceTablesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun drawableOfTheTableLoadsByItsId() {
        val drawable = context.resources.getDrawable(DrawableIds.url_background, null)
        // url_background loads as a BitmapDrawable, and its entry name shows the id points at that
        // resource.
        assertTrue(drawable is BitmapDrawable)
        assertEquals("url_background", context.resources.getResourceEntryName(DrawableIds.url_background))
    }

    @Test
    fun pinnedIdsEqualTheNumbersInTheTables() {
        // Each pair must hold the same number, so one resource answers to both names.
        assertEquals(animation.res.Drawables.abc_ab_share_pack_mtrl_alpha, DrawableIds.abc_ab_share_pack_mtrl_alpha)
        assertEquals(crashreporter.res.CrashDrawables.mozac_lib_crash_notification, DrawableIds.mozac_lib_crash_notification)
        assertEquals(ViewIds.closeButton, crashreporter.res.CrashIds.closeButton)
        // The entry name confirms the shared id is the closeButton resource.
        assertEquals("closeButton", context.resources.getResourceEntryName(crashreporter.res.CrashIds.closeButton))
    }
}
