package collections.persistent.impl;

import geometry.Bounds;

import java.util.Collection;
import java.util.List;

public final class PersistentListNode extends Node {
    private final List items;

    public PersistentListNode(Object obj, String str, Bounds bounds, Page page, Object obj2, List list, Collection collection, Collection collection2, boolean z) {
        super(obj, str, page, obj2, bounds, collection, collection2, z, null);
        this.items = list;
    }
}
