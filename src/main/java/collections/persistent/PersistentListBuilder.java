package collections.persistent;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMutableList;

/**
 * Every modifying operation returns a list, so callers must use the returned value.
 */
public interface PersistentListBuilder extends PersistentList, PersistentCollection {
    PersistentListBuilder addAt(int i, Object obj);

    PersistentListBuilder addElement(Object obj);

    PersistentListBuilder addAllElements(Collection collection);

    PersistentListBuilder.Builder builder();

    PersistentListBuilder putAllItems(Function1 predicate);

    PersistentListBuilder removeAt(int i);

    PersistentListBuilder removeElement(Object obj);

    PersistentListBuilder removeAllElements(Collection collection);

    PersistentListBuilder setAt(int i, Object obj);

    /**
     * Mutable form of the list; build turns it back into a persistent list.
     */
    public interface Builder extends List, Collection, KMutableList {
        PersistentListBuilder build();
    }

}
