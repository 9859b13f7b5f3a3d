/*
 * Checks under Robolectric that Clock reads elapsed realtime and moves with the shadow clock. It
 * also checks that ProcessForegroundCheck answers from this process's importance in
 * ActivityManager and that DeviceSdkVersion reports the running SDK level.
 */
package app.timing

import android.app.ActivityManager
import android.content.Context
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TimingProbesTest {
    @Test
    fun clockFollowsSystemClock() {
        val before = Clock.instance.now()
        assertEquals(SystemClock.elapsedRealtime(), before)
        // Advancing the shadow clock 1500 ms moves now by exactly 1500, so now counts
        // milliseconds.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        assertEquals(before + 1500, Clock.instance.now())
    }

    @Test
    fun foregroundCheckAndSdkVersionAnswerFromThePlatform() {
        val app = RuntimeEnvironment.getApplication()
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The matching package name and pid make this entry the current process.
        fun process(importance: Int) = ActivityManager.RunningAppProcessInfo().also {
            it.processName = app.packageName
            it.pid = android.os.Process.myPid()
            it.importance = importance
        }
        shadowOf(activityManager).setProcesses(listOf(process(100)))
        // Importance 100 counts as foreground.
        assertTrue(ProcessForegroundCheck().isForeground())
        // Visible (200) is not foreground.
        shadowOf(activityManager).setProcesses(listOf(process(200)))
        assertFalse(ProcessForegroundCheck().isForeground())

        // 35 is the SDK level this Robolectric run reports.
        assertEquals(35, DeviceSdkVersion().sdkVersion())
    }
}
