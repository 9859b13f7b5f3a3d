/*
 * Marks a Collection that also carries Kotlin's read-only mapped marker; it adds no members.
 */
package collections.persistent;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface PersistentCollection extends Collection, KMappedMarker {
}
