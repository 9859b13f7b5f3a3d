/*
 * Reports foreground state by filling a RunningAppProcessInfo for the current process and
 * comparing its importance. Only IMPORTANCE_FOREGROUND counts, so visible or service importance
 * yields false.
 */
package app.timing;

import android.app.ActivityManager;

public final class ProcessForegroundCheck implements ForegroundSource {
    @Override
    public boolean isForeground() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
