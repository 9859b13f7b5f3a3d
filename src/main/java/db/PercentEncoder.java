package db;

/**
 * Turns a string into its percent-encoded form.
 */
public abstract class PercentEncoder {
    /**
     * Subclasses choose which characters stay unescaped.
     */
    public abstract String encode(String str);
}
