/*
 * Provides ensureInitialized, whose body is empty, so calling it has no effect.
 */
package notification.compat;

public abstract class NotificationSupport {
  public static void ensureInitialized() {}
}
