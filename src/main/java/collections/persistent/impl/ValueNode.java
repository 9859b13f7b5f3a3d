/*
 * Node subclass holding a value and its own items list, which getItems returns. The Node super
 * call receives only key, bounds, data and children, with null or false in every other position.
 */
package collections.persistent.impl;

import geometry.Bounds;

import java.util.Collection;
import java.util.List;

public final class ValueNode extends Node {
    private final Object value;
    private final List items;

    public ValueNode(Object key, Object value, Bounds bounds, Collection data, List items, Collection children) {
        super(key, null, null, null, bounds, data, children, false, null);
        this.value = value;
        this.items = items;
    }

    @Override
    public List getItems() {
        return this.items;
    }

    public final Object getValue() {
        return this.value;
    }
}
