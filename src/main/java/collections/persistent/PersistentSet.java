/*
 * Marks a Set that is also a PersistentCollection; it adds no members.
 */
package collections.persistent;

import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface PersistentSet extends Set, PersistentCollection, KMappedMarker {
}
