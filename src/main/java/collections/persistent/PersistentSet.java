package collections.persistent;

import java.util.Set;

import markers.ReadOnlyMarker;

public interface PersistentSet extends Set, PersistentCollection, ReadOnlyMarker {
}
