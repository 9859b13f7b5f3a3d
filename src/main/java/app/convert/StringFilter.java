package app.convert;

/**
 * A filter that accepts or rejects a string.
 */
public interface StringFilter {
    /**
     * Determines whether the resource should be accepted.
     *
     * @param resource the resource to filter.
     * @return true if the resource should be accepted, false otherwise
     */
    boolean accept(String resource);
}
