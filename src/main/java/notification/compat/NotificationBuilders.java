/*
 * Static factory that creates a Notification.Builder bound to the given notification channel id.
 */
package notification.compat;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationBuilders {

  public static Notification.Builder newBuilder(Context context, String channelId) {
    return new Notification.Builder(context, channelId);
  }
}
