package tags;

/**
 * The name of the tag that a regex tuple fills.
 */
public final class TagKey {
    private final String name;

    public TagKey(String name) {
        this.name = name;
    }

    /**
     * The string form is the bare tag name, with nothing added around it.
     */
    @Override
    public String toString() {
        return name;
    }
}
