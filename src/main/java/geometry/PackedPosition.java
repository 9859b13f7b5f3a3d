package geometry;

import velocity.Velocity;

/**
 * A position packed like a velocity: x in the high 32 bits, y in the low 32 bits, as float bits.
 */
public final class PackedPosition {
    public static final Companion Companion = new Companion();

    private PackedPosition() {
    }

    /**
     * Delegates to Velocity, so positions and velocities always share one packing.
     */
    public static float getX(long packed) {
        return Velocity.getX(packed);
    }

    public static float getY(long packed) {
        return Velocity.getY(packed);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The packed position (0, 0). */
        public long origin() {
            // 0L is (0, 0) because float 0.0 has all bits zero.
            return 0L;
        }
    }
}
