package logging;

import android.util.Log;

/**
 * Stand-in for the maker's logger (its Android components' logging class): writes to android.util.Log
 * under the tag it is built with.
 */
public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /** The compiled default-argument form of warn: bit 1 of {@code defaults} leaves the throwable out. */
    public static void warn(Logger logger, String message, Throwable throwable, int defaults, Object marker) {
        Log.w(logger.tag, message, (defaults & 2) != 0 ? null : throwable);
    }
}
