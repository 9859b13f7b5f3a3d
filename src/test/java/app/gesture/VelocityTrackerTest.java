/*
 * Feeds VelocityTracker timed positions packed with VelocityPacker and reads back the reported
 * velocity with Velocity. Each result is checked against hand-worked motion within 0.01 px/s.
 */
package app.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import velocity.Velocity;
import velocity.VelocityPacker;

public class VelocityTrackerTest {
    private static void assertVelocity(float x, float y, long velocity) {
        assertEquals(x, Velocity.getX(velocity), 0.01f);
        assertEquals(y, Velocity.getY(velocity), 0.01f);
    }

    /** Still at first, then x moves at 2000 px/s and y at -500 px/s; only recent samples count. */
    private static VelocityTracker steadyTracker() {
        VelocityTracker tracker = new VelocityTracker();
        // The still samples at 0 and 50 ms sit 150 ms before the motion, and the 2000 px/s result
        // shows they don't pull the velocity down.
        tracker.addPosition(0L, VelocityPacker.pack(0f, 0f));
        tracker.addPosition(50L, VelocityPacker.pack(0f, 0f));
        // From 200 to 400 ms in 10 ms steps, x grows 2 px per ms and y falls 0.5 px per ms, giving
        // 2000 and -500 px/s. At 400 ms the pointer is at (400, 0).
        for (long t = 200L; t <= 400L; t += 10L) {
            tracker.addPosition(t, VelocityPacker.pack(2f * (t - 200L), 100f - 0.5f * (t - 200L)));
        }
        return tracker;
    }

    @Test
    public void steadySpeedGivesItsVelocityCappedByTheMaximum() {
        VelocityTracker tracker = steadyTracker();
        assertVelocity(2000f, -500f, tracker.calculateVelocity(VelocityPacker.pack(5000f, 5000f)));
        // The argument is a per-axis maximum: x 2000 is capped to 1000, and y -500 is capped to
        // -300 with its sign kept.
        assertVelocity(1000f, -300f, tracker.calculateVelocity(VelocityPacker.pack(1000f, 300f)));
    }

    @Test
    public void pauseOverFortyMillisStopsThePointer() {
        VelocityTracker tracker = steadyTracker();
        // (460, -15) comes 30 ms after (400, 0) and continues the same speeds, so a 30 ms gap
        // still counts as motion.
        tracker.addPosition(430L, VelocityPacker.pack(460f, -15f));
        assertVelocity(2000f, -500f, tracker.calculateVelocity(VelocityPacker.pack(5000f, 5000f)));
        // Sixty ms with no move after 430 ms gives zero velocity.
        tracker.addPosition(490L, VelocityPacker.pack(460f, -15f));
        assertVelocity(0f, 0f, tracker.calculateVelocity(VelocityPacker.pack(5000f, 5000f)));
    }

    @Test
    public void nonPositiveMaximumIsRefused() {
        VelocityTracker tracker = steadyTracker();
        // A maximum of 0 on x or -1 on y each throws, so both maxima must be positive.
        assertThrows(IllegalStateException.class, () -> tracker.calculateVelocity(VelocityPacker.pack(0f, 100f)));
        assertThrows(IllegalStateException.class, () -> tracker.calculateVelocity(VelocityPacker.pack(100f, -1f)));
    }

    @Test
    public void resetForgetsTheSamples() {
        VelocityTracker tracker = steadyTracker();
        tracker.reset();
        // With no samples the velocity is zero rather than an error.
        assertVelocity(0f, 0f, tracker.calculateVelocity(VelocityPacker.pack(5000f, 5000f)));
        tracker.addPosition(500L, VelocityPacker.pack(7f, 7f));
        tracker.addPosition(510L, VelocityPacker.pack(8f, 5f));
        // Two samples 10 ms apart: x moves 1 px and y moves -2 px, giving 100 and -200 px/s.
        assertVelocity(100f, -200f, tracker.calculateVelocity(VelocityPacker.pack(5000f, 5000f)));
    }
}
