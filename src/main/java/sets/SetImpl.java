/*
 * Wraps one immutable kotlinx persistent set. Reads go straight to it, while addElement and
 * removeElement each build a new wrapper around the changed set and leave this one unchanged.
 * Companion.empty returns a single shared empty instance. AbstractSet derives equality, hashing
 * and its other read methods from iterator, size and contains.
 */
package sets;

import collections.persistent.PersistentSetBuilder;

import java.util.AbstractSet;
import java.util.Iterator;

import kotlinx.collections.immutable.ExtensionsKt;

/**
 * A persistent set over kotlinx.collections.immutable: each change returns a new set.
 */
public final class SetImpl extends AbstractSet implements PersistentSetBuilder {
    private static final SetImpl EMPTY = new SetImpl(ExtensionsKt.persistentSetOf());

    private final kotlinx.collections.immutable.PersistentSet set;

    private SetImpl(kotlinx.collections.immutable.PersistentSet set) {
        this.set = set;
    }

    @Override
    public Iterator iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }

    @Override
    public boolean contains(Object o) {
        return set.contains(o);
    }

    @Override
    public PersistentSetBuilder addElement(Object element) {
        return new SetImpl(set.add(element));
    }

    @Override
    public PersistentSetBuilder removeElement(Object element) {
        return new SetImpl(ExtensionsKt.minus(set, element));
    }

    public static final class Companion {
        public static PersistentSetBuilder empty() {
            return EMPTY;
        }
    }
}
