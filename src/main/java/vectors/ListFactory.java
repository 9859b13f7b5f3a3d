/*
 * Hands out one shared empty persistent list built over the kotlinx empty list.
 */
package vectors;

import collections.persistent.PersistentListBuilder;
import kotlinx.collections.immutable.ExtensionsKt;

public abstract class ListFactory {
    /**
     * Sharing one instance works because ListImpl changes return new lists and leave this one as
     * it is.
     */
    private static final PersistentListBuilder EMPTY = new ListImpl(ExtensionsKt.persistentListOf());

    public static PersistentListBuilder emptyList() {
        return EMPTY;
    }
}
