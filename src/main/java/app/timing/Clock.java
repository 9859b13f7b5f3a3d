/*
 * Provides elapsed time through one shared instance. It delegates to a time source that
 * ClockDelegateFactory chooses once, when the class initializes.
 */
package app.timing;

public final class Clock {
    public static final Clock instance = new Clock();
    private static ClockDelegate delegate = ClockDelegateFactory.createDelegate();

    private Clock() {
    }

    public final long now() {
        return delegate.elapsedRealtime();
    }

    public interface ClockDelegate {
        long elapsedRealtime();
    }
}
