/*
 * Supplies the running device's Android API level from Build.VERSION.SDK_INT.
 */
package app.timing;

import android.os.Build;

public final class DeviceSdkVersion implements SdkVersionSource {
    @Override
    public int sdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
