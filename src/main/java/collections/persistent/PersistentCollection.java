package collections.persistent;

import java.util.Collection;

import markers.ReadOnlyMarker;

public interface PersistentCollection extends Collection, ReadOnlyMarker {
}
