/*
 * Wraps a kotlinx.collections.immutable persistent map as a PersistentMap. Reads delegate to the
 * wrapped map. Changes go through builder(), whose build() wraps the library's result in a new
 * MapImpl.
 */
package maps;

import collections.persistent.PersistentMap;

import java.util.AbstractMap;
import java.util.Set;

import kotlinx.collections.immutable.ExtensionsKt;

/**
 * A persistent map over kotlinx.collections.immutable: read-only; its builder makes the new maps.
 */
public final class MapImpl extends AbstractMap implements PersistentMap {
    /**
     * A single empty instance, which Companion.empty returns each time.
     */
    private static final MapImpl EMPTY = new MapImpl(ExtensionsKt.persistentMapOf());

    private final kotlinx.collections.immutable.PersistentMap map;

    private MapImpl(kotlinx.collections.immutable.PersistentMap map) {
        this.map = map;
    }

    /**
     * Only reads are overridden here, so AbstractMap's put still throws
     * UnsupportedOperationException.
     */
    @Override
    public Set entrySet() {
        return map.entrySet();
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public PersistentMap.MapBuilder builder() {
        return new Builder(map.builder());
    }

    public static final class Companion {
        public static PersistentMap empty() {
            return EMPTY;
        }
    }

    private static final class Builder extends AbstractMap implements PersistentMap.MapBuilder {
        private final kotlinx.collections.immutable.PersistentMap.Builder builder;

        Builder(kotlinx.collections.immutable.PersistentMap.Builder builder) {
            this.builder = builder;
        }

        @Override
        public Set entrySet() {
            return builder.entrySet();
        }

        /**
         * Builder overrides put, so unlike MapImpl it accepts writes. It returns the key's
         * previous value, or null.
         */
        @Override
        public Object put(Object key, Object value) {
            return builder.put(key, value);
        }

        @Override
        public PersistentMap build() {
            // Each call wraps the builder's current contents in a new MapImpl.
            return new MapImpl(builder.build());
        }
    }
}
