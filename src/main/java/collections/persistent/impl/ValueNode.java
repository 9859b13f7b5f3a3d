package collections.persistent.impl;

import geometry.Bounds;

import java.util.Collection;
import java.util.List;

public final class ValueNode extends Node {
    private final Object value;
    private final List items;

    /**
     * Unlike other nodes, this keeps a value and its own item list, exposed through getItems.
     */
    public ValueNode(Object obj, Object obj2, Bounds bounds, Collection collection, List list, Collection collection2) {
        super(obj, null, null, null, bounds, collection, collection2, false, null);
        this.value = obj2;
        this.items = list;
    }

    @Override
    public List getItems() {
        return this.items;
    }

    public final Object getValue() {
        return this.value;
    }
}
