package validation;

import java.util.Objects;

/**
 * Index checks for the persistent lists: each throws IndexOutOfBoundsException.
 */
public abstract class IndexChecks {
    public static void checkIndex(int index, int size) {
        Objects.checkIndex(index, size);
    }

    /**
     * Accepts 0 <= fromIndex <= toIndex <= size, so an empty range like (3, 3) with size 3 passes.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        Objects.checkFromToIndex(fromIndex, toIndex, size);
    }
}
