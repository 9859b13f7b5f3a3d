/*
 * Time source that reports zero on every call, used as the fallback.
 */
package app.timing;

final class DummyClockDelegate implements Clock.ClockDelegate {
    @Override
    public long elapsedRealtime() {
        return 0L;
    }

    public DummyClockDelegate() {
    }
}
