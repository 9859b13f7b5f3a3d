/*
 * Static factory that creates Notification.Action.Builder objects.
 */
package notification.compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

/**
 * Creates new notification actions.
 */
public abstract class NotificationActions {

  public static Notification.Action.Builder newActionBuilder(Icon icon,
    CharSequence title, PendingIntent intent) {
    // Forwards icon, title and intent unchanged to the platform Action.Builder constructor.
    return new Notification.Action.Builder(icon, title, intent);
  }
}
