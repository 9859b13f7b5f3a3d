/*
 * Exposes a single fixed cache name string through a static getter.
 */
package share;

public abstract class ShareCache {
    private static String cacheName = "mozac_share_cache";

    public static final String getCacheName() {
        return cacheName;
    }
}
