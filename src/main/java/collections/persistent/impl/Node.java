/*
 * Node holds one group of a tree in final fields, all set once by the constructor. The location,
 * data and children getters are final and return the stored objects exactly as they were passed
 * in, with no copying. The constructor is package-private and takes a DefaultConstructorMarker, so
 * subclasses must be in this package.
 */
package collections.persistent.impl;

import geometry.Bounds;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A group of the slot tree: its key, name, source page, identity, bounds, data and child groups.
 */
public abstract class Node {
    private final Object key;
    private final String name;
    private final Page location;
    private final Object identity;
    private final Bounds bounds;
    private final Collection data;
    private final Collection children;
    private final boolean isInline;

    Node(Object key, String name, Page location, Object identity, Bounds bounds, Collection data, Collection children, boolean isInline, DefaultConstructorMarker marker) {
        this.key = key;
        this.name = name;
        this.location = location;
        this.identity = identity;
        this.bounds = bounds;
        this.data = data;
        this.children = children;
        this.isInline = isInline;
    }

    public final Page getLocation() {
        return location;
    }

    public final Collection getData() {
        return data;
    }

    public final Collection getChildren() {
        return children;
    }

    /**
     * Unlike the other getters, this one is not final, so a subclass may supply items. By default
     * it returns Kotlin's empty list.
     */
    public List getItems() {
        return CollectionsKt.emptyList();
    }
}
