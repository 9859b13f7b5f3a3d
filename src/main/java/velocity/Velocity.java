package velocity;

/**
 * Reads the parts of a velocity packed by {@link VelocityPacker}.
 */
public final class Velocity {
    private Velocity() {
    }

    public static float getX(long packed) {
        // The unsigned shift moves the 32 high bits holding x down before the cast keeps them.
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float getY(long packed) {
        // The cast keeps only the low 32 bits, which hold y.
        return Float.intBitsToFloat((int) packed);
    }

    public static String asString(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }
}
