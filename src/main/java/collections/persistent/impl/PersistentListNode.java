/*
 * Node subclass that passes its constructor arguments on to Node and also keeps its own items
 * list. The parameter order differs from the super call, where location and identity come before
 * bounds.
 */
package collections.persistent.impl;

import geometry.Bounds;

import java.util.Collection;
import java.util.List;

public final class PersistentListNode extends Node {
    private final List items;

    public PersistentListNode(Object key, String name, Bounds bounds, Page location, Object identity, List items, Collection data, Collection children, boolean isInline) {
        super(key, name, location, identity, bounds, data, children, isInline, null);
        this.items = items;
    }
}
