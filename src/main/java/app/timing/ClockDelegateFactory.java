/*
 * Chooses the time source behind Clock. It loads android.os.SystemClock by name and calls it once,
 * returning a SystemClock-backed delegate when both steps succeed. If either step fails, it logs a
 * warning and returns a delegate that reports zero.
 */
package app.timing;

import android.os.SystemClock;

import logging.Logger;

public abstract class ClockDelegateFactory {
    private static final Logger log = new Logger("Clock");

    public static final Clock.ClockDelegate createDelegate() {
        return chooseDelegate();
    }

    // Falls back to a delegate that always reports 0 when SystemClock is missing or unusable.
    private static final Clock.ClockDelegate chooseDelegate() {
        try {
            Class.forName("android.os.SystemClock");
            // This trial call catches runtimes where the class loads but its methods throw.
            SystemClock.elapsedRealtime();
            return new SystemClockDelegate();
        } catch (ClassNotFoundException e) {
            Logger.warn(log, "android.os.SystemClock not available, using DummyClockDelegate", null, 2, null);
            return new DummyClockDelegate();
        } catch (RuntimeException e) {
            Logger.warn(log, "SystemClock throws RuntimeException, using DummyClockDelegate", null, 2, null);
            return new DummyClockDelegate();
        }
    }
}
