package velocity;

/**
 * Packs an x and a y velocity (pixels per second) into one long: x in the high 32 bits, y in the
 * low 32 bits, each as its float bits.
 */
public final class VelocityPacker {
    private VelocityPacker() {
    }

    public static long pack(float x, float y) {
        // The mask stops a negative y from sign-extending over x; without it, y = -1f would set
        // all the high bits.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
