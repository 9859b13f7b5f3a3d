package app.gesture;

/**
 * Velocity along one axis from timed positions: a least-squares line through the samples of the
 * last {@link #HORIZON_MILLIS} before the newest one, whose slope is the velocity in units per
 * second. Samples before a pause of more than {@link #ASSUME_STOPPED_MILLIS} between two
 * consecutive samples are not used: a pointer that stopped has velocity 0.
 */
final class AxisVelocityTracker {
    private static final int HISTORY_SIZE = 20;
    private static final long HORIZON_MILLIS = 100L;
    private static final long ASSUME_STOPPED_MILLIS = 40L;

    private final long[] times = new long[HISTORY_SIZE];
    private final float[] positions = new float[HISTORY_SIZE];
    private int count;
    private int newest = -1;

    /**
     * The compiled default-argument form: bit 0 of {@code defaults} leaves isDataDifferential at
     * false and bit 1 leaves the strategy at least squares, the only form this tracker offers.
     */
    AxisVelocityTracker(boolean isDataDifferential, Object strategy, int defaults, Object marker) {
    }

    void addDataPoint(long timeMillis, float position) {
        // A ring of 20: once full, each new sample overwrites the oldest.
        newest = (newest + 1) % HISTORY_SIZE;
        times[newest] = timeMillis;
        positions[newest] = position;
        count = Math.min(count + 1, HISTORY_SIZE);
    }

    /** The velocity in units per second, within -maximumVelocity..maximumVelocity; 0 below two samples. */
    float calculateVelocity(float maximumVelocity) {
        double sumT = 0, sumX = 0, sumTT = 0, sumTX = 0;
        int n = 0;
        for (int i = 0; i < count; i++) {
            // Walks back from the newest sample, which is i = 0.
            int at = (newest - i + HISTORY_SIZE) % HISTORY_SIZE;
            long age = times[newest] - times[at];
            // The gap to the next newer sample; for i == 0 the slot read is not newer, so the
            // check skips it.
            long pause = times[(at + 1) % HISTORY_SIZE] - times[at];
            if (age > HORIZON_MILLIS || (i > 0 && pause > ASSUME_STOPPED_MILLIS)) {
                break;
            }
            // Seconds relative to the newest sample, never positive, e.g. 20 ms earlier gives
            // -0.02.
            double t = -age / 1000.0;
            sumT += t;
            sumX += positions[at];
            sumTT += t * t;
            sumTX += t * positions[at];
            n++;
        }
        // Zero when every kept sample has the same time, so no slope exists.
        double denominator = n * sumTT - sumT * sumT;
        if (n < 2 || denominator == 0) {
            return 0f;
        }
        // Least-squares slope, e.g. position 0 at -0.01 s and 10 at 0 s: 0.1 / 0.0001 = 1000 units
        // per second.
        float velocity = (float) ((n * sumTX - sumT * sumX) / denominator);
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }

    /**
     * The arrays keep their contents, but with count 0 none of them is read.
     */
    void resetTracking() {
        count = 0;
        newest = -1;
    }
}
