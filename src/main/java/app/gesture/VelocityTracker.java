/*
 * Estimates a two-dimensional velocity by splitting each packed position into its x and y parts
 * and feeding them, with the same timestamp, to two independent per-axis trackers.
 * calculateVelocity asks each axis for its own result, capped by the matching component of the
 * packed maximum, and packs the two floats back into one long. lastEventTime and referenceTime are
 * plain fields held for callers. reset clears the samples and lastEventTime but leaves
 * referenceTime untouched.
 */
package app.gesture;

import velocity.Velocity;
import velocity.VelocityPacker;

import geometry.PackedPosition;

public final class VelocityTracker {
    private long lastEventTime;
    private final AxisVelocityTracker xTracker;
    private final AxisVelocityTracker yTracker;
    private long referenceTime;

    public VelocityTracker() {
        this.xTracker = new AxisVelocityTracker(false, null, 3, null);
        this.yTracker = new AxisVelocityTracker(false, null, 3, null);
        this.referenceTime = PackedPosition.Companion.origin();
    }

    public final void addPosition(long timeMillis, long pos) {
        xTracker.addDataPoint(timeMillis, PackedPosition.getX(pos));
        yTracker.addDataPoint(timeMillis, PackedPosition.getY(pos));
    }

    public final long calculateVelocity(long maximumVelocity) {
        // Both components must be strictly positive. The negated greater-than form also rejects
        // NaN, because any comparison with NaN is false.
        if (!(Velocity.getX(maximumVelocity) > 0.0f) || !(Velocity.getY(maximumVelocity) > 0.0f)) {
            throw new IllegalStateException("maximumVelocity should be a positive value. You specified=" + Velocity.asString(maximumVelocity));
        }
        return VelocityPacker.pack(this.xTracker.calculateVelocity(Velocity.getX(maximumVelocity)), this.yTracker.calculateVelocity(Velocity.getY(maximumVelocity)));
    }

    public final long getReferenceTime() {
        return this.referenceTime;
    }

    public final long getLastEventTime() {
        return this.lastEventTime;
    }

    public final void reset() {
        this.xTracker.resetTracking();
        this.yTracker.resetTracking();
        this.lastEventTime = 0L;
    }

    public final void setReferenceTime(long referenceTime) {
        this.referenceTime = referenceTime;
    }

    public final void setLastEventTime(long lastEventTime) {
        this.lastEventTime = lastEventTime;
    }
}
