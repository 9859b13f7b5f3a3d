/*
 * Defines the persistent list type and a SubList view that exposes a range of another
 * PersistentList without copying its elements. SubList keeps the backing list and an offset, and
 * checks bounds when it is built and on each access. It maps every index onto the backing list by
 * adding fromIndex. Nested sublists point straight at the original backing list, so chains of
 * subList calls stay one level deep.
 */
package collections.persistent;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.AbstractList;
import validation.IndexChecks;

public interface PersistentList extends List, PersistentCollection, KMappedMarker {
    public static final class SubList extends AbstractList implements PersistentList {
        private final PersistentList list;
        private final int fromIndex;
        private final int toIndex;
        private int size;

        public SubList(PersistentList list, int fromIndex, int toIndex) {
            this.list = list;
            this.fromIndex = fromIndex;
            this.toIndex = toIndex;
            // The range is checked against the backing list's size before the size field is set,
            // so a bad range throws before any state is used.
            IndexChecks.checkRange(fromIndex, toIndex, list.size());
            this.size = toIndex - fromIndex;
        }

        @Override
        public int getSize() {
            return this.size;
        }

        @Override
        public PersistentList subList(int fromIndex, int toIndex) {
            IndexChecks.checkRange(fromIndex, toIndex, this.size);
            // Example: SubList(list, 2, 8) has size 6, and subList(1, 3) on it gives SubList(list,
            // 3, 5), not a view of a view.
            return new SubList(list, fromIndex + this.fromIndex, toIndex + this.fromIndex);
        }

        @Override
        public Object get(int index) {
            IndexChecks.checkIndex(index, this.size);
            return list.get(this.fromIndex + index);
        }
    }
}
