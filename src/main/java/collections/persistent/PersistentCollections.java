/*
 * Gives one static entry point per kind of empty persistent collection. The map comes from
 * MapImpl's companion, the list from ListFactory and the set from SetImpl's companion.
 */
package collections.persistent;

import vectors.ListFactory;

public abstract class PersistentCollections {
    public static final PersistentMap emptyPersistentMap() {
        return maps.MapImpl.Companion.empty();
    }

    public static final PersistentListBuilder emptyPersistentList() {
        return ListFactory.emptyList();
    }

    public static final PersistentSetBuilder emptyPersistentSet() {
        return sets.SetImpl.Companion.empty();
    }
}
