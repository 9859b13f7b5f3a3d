package media;

import android.os.Build;

/**
 * Holds constants only and is never instantiated.
 */
public final class MediaUtils {

    /**
     * The SDK level of the device the code runs on.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private MediaUtils() {
    }
}
