/*
 * Declares list operations that return a PersistentListBuilder instead of void, so each change has
 * to be read from the return value. builder() hands out a mutable List whose build() turns it back
 * into a PersistentListBuilder.
 */
package collections.persistent;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMutableList;

public interface PersistentListBuilder extends PersistentList, PersistentCollection {
    PersistentListBuilder addAt(int index, Object element);

    PersistentListBuilder addElement(Object element);

    PersistentListBuilder addAllElements(Collection collection);

    PersistentListBuilder.Builder builder();

    PersistentListBuilder removeAllMatching(Function1 predicate);

    PersistentListBuilder removeAt(int index);

    PersistentListBuilder removeElement(Object element);

    PersistentListBuilder removeAllElements(Collection collection);

    PersistentListBuilder setAt(int index, Object element);

    public interface Builder extends List, Collection, KMutableList {
        PersistentListBuilder build();
    }

}
