/*
 * Pairs a read-only Map with builder(), a mutable MapBuilder whose build() yields a PersistentMap.
 */
package collections.persistent;

import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface PersistentMap extends Map, KMappedMarker {
    PersistentMap.MapBuilder builder();

    public interface MapBuilder extends Map, KMutableMap {
        PersistentMap build();
    }

}
