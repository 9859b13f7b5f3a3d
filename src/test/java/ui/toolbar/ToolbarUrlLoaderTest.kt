/*
 * Checks that ToolbarUrlLoader, fed URLs from a worker thread, hands only the latest one to the
 * toolbar on the main thread once loading has started, and hands nothing on after loading stops.
 */
package ui.toolbar

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.tint.TintToolbar
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ToolbarUrlLoaderTest {
    private val shown = mutableListOf<String>()
    private val toolbar = object : TintToolbar {
        override fun setUrl(url: String) {
            // check throws if setUrl runs off the main looper, which fails the test.
            check(Looper.myLooper() == Looper.getMainLooper())
            shown += url
        }
    }
    private val loader = ToolbarUrlLoader(toolbar, ToolbarConfig())

    /**
     * join waits until every URL is queued, so the looper is idled only after all the enqueues.
     */
    private fun enqueueFromAnotherThread(vararg urls: String) =
        thread { urls.forEach(loader::enqueueUrl) }.join()

    @Test
    fun latestUrlReachesTheToolbarOnTheMainThreadUntilLoadingStops() {
        enqueueFromAnotherThread("https://a.example", "https://b.example")
        loader.startLoading()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the last of the two URLs is shown, so the earlier one was dropped.
        assertEquals(listOf("https://b.example"), shown)

        loader.stopLoading()
        enqueueFromAnotherThread("https://c.example")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("https://b.example"), shown)
    }
}
