package collections.persistent;

/**
 * Every modifying operation returns a set, so callers must use the returned value.
 */
public interface PersistentSetBuilder extends PersistentSet {
    /**
     * Returns the builder type, so calls can be chained on the result.
     */
    PersistentSetBuilder addElement(Object element);

    PersistentSetBuilder removeElement(Object element);
}
