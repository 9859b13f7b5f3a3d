package app.convert;

/**
 * String lookups by key, with or without a fallback value.
 */
public interface KeyValueStore {
    /**
     * @param key A key to lookup
     */
    String getString(String key);

    /**
     * @param key          A key to lookup
     * @param defaultValue The default value
     */
    String getValueOrDefault(String key, String defaultValue);
}
