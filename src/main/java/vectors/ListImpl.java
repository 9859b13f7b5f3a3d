/*
 * Adapts a kotlinx.collections.immutable persistent list to the PersistentListBuilder interface.
 * Reads delegate to the wrapped list. Each change calls the matching kotlinx operation and wraps
 * the returned list in a new ListImpl, so the receiver keeps its contents. builder() hands out a
 * mutable Builder over the kotlinx builder, and the Builder's build() wraps the result back into a
 * ListImpl.
 */
package vectors;

import collections.persistent.PersistentList;
import collections.persistent.PersistentListBuilder;

import java.util.Collection;

import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ExtensionsKt;

/**
 * A persistent list over kotlinx.collections.immutable: each change returns a new list.
 */
final class ListImpl extends AbstractList implements PersistentListBuilder {
    private final kotlinx.collections.immutable.PersistentList list;

    ListImpl(kotlinx.collections.immutable.PersistentList list) {
        this.list = list;
    }

    @Override
    public int getSize() {
        return list.size();
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public PersistentList subList(int fromIndex, int toIndex) {
        // The sub-list is a PersistentList.SubList over this list with the given bounds, not a
        // kotlinx sub-list.
        return new PersistentList.SubList(this, fromIndex, toIndex);
    }

    @Override
    public PersistentListBuilder addAt(int index, Object element) {
        return new ListImpl(list.add(index, element));
    }

    @Override
    public PersistentListBuilder addElement(Object element) {
        return new ListImpl(list.add(element));
    }

    @Override
    public PersistentListBuilder addAllElements(Collection collection) {
        return new ListImpl(list.addAll(collection));
    }

    @Override
    public PersistentListBuilder removeAllMatching(Function1 predicate) {
        return new ListImpl(list.removeAll(predicate));
    }

    @Override
    public PersistentListBuilder removeAt(int index) {
        return new ListImpl(list.removeAt(index));
    }

    @Override
    public PersistentListBuilder removeElement(Object element) {
        // minus with one element removes only its first occurrence, so a list holding it twice
        // still holds it once.
        return new ListImpl(ExtensionsKt.minus(list, element));
    }

    @Override
    public PersistentListBuilder removeAllElements(Collection collection) {
        // minus with a collection drops every occurrence of each element the collection holds.
        return new ListImpl(ExtensionsKt.minus(list, collection));
    }

    @Override
    public PersistentListBuilder setAt(int index, Object element) {
        return new ListImpl(list.set(index, element));
    }

    @Override
    public PersistentListBuilder.Builder builder() {
        // The Builder edits the kotlinx builder in place, and the list it came from keeps its
        // contents.
        return new Builder(list.builder());
    }

    /**
     * java.util.AbstractList builds add, iteration and the rest of List on these five overrides,
     * so each edit lands in the kotlinx builder.
     */
    private static final class Builder extends java.util.AbstractList implements PersistentListBuilder.Builder {
        private final kotlinx.collections.immutable.PersistentList.Builder builder;

        Builder(kotlinx.collections.immutable.PersistentList.Builder builder) {
            this.builder = builder;
        }

        @Override
        public Object get(int index) {
            return builder.get(index);
        }

        @Override
        public int size() {
            return builder.size();
        }

        @Override
        public Object set(int index, Object element) {
            return builder.set(index, element);
        }

        @Override
        public void add(int index, Object element) {
            builder.add(index, element);
        }

        @Override
        public Object remove(int index) {
            return builder.remove(index);
        }

        @Override
        public PersistentListBuilder build() {
            // Each build wraps a fresh snapshot, so later builder edits don't change lists already
            // built.
            return new ListImpl(builder.build());
        }
    }
}
