package app.convert;

/**
 * Represents a type that can report whether it has been modified.
 */
public interface Modifiable {
    /**
     * @return true if a mutation has occurred
     */
    boolean isModified();

    /**
     * Helper for implementers that never change state.
     */
    abstract class ModifiableUtils {

        /**
         * Default implementation that never reports a modification.
         */
        public static boolean alwaysUnmodified(Modifiable self) {
            // Ignores self and always returns false.
            return false;
        }
    }
}
