package collections.persistent;

import java.util.Map;

import markers.MutableMapMarker;
import markers.ReadOnlyMarker;

/**
 * Read-only map whose builder provides a mutable form that builds a new map.
 */
public interface PersistentMap extends Map, ReadOnlyMarker {
    PersistentMap.MapBuilder builder();

    public interface MapBuilder extends Map, MutableMapMarker {
        PersistentMap build();
    }

}
