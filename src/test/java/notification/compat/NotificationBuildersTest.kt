/*
 * Checks under Robolectric that a notification made through NotificationBuilders keeps the channel
 * id it was given, and that an action made through NotificationActions keeps its title, pending
 * intent and icon once it is attached.
 */
package notification.compat

import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationBuildersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun buildersCarryTheChannelAndTheActionValues() {
        val intent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        val icon = Icon.createWithResource(context, android.R.drawable.star_on)
        // The action is built apart and then added, so the checks below cover both builders in one
        // pass.
        val action = NotificationActions.newActionBuilder(icon, "Open", intent).build()
        val notification = NotificationBuilders.newBuilder(context, "downloads").addAction(action).build()
        assertEquals("downloads", notification.channelId)
        assertEquals("Open", notification.actions.single().title)
        assertEquals(intent, notification.actions.single().actionIntent)
        assertEquals(icon, notification.actions.single().getIcon())
    }
}
