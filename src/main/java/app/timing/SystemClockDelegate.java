/*
 * Time source backed by SystemClock.elapsedRealtime, which counts milliseconds since boot,
 * including time spent in deep sleep.
 */
package app.timing;

import android.os.SystemClock;

final class SystemClockDelegate implements Clock.ClockDelegate {
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public SystemClockDelegate() {
    }
}
