package util;

/**
 * Writes warnings to android.util.Log, or to the JDK's logger where android.* isn't running.
 */
public final class Logger {

    private Logger() {
    }

    public static void warn(String tag, String message) {
        // Off a device, android.util.Log may be a stub that throws, or it may fail to link at all.
        try {
            android.util.Log.w(tag, message);
        } catch (RuntimeException | LinkageError e) {
            java.util.logging.Logger.getLogger(tag).warning(message);
        }
    }
}
