package collections.persistent;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.AbstractList;
import validation.IndexChecks;

public interface PersistentList extends List, PersistentCollection, KMappedMarker {
    /**
     * A view over a range of another persistent list; indices are shifted by fromIndex and no
     * elements are copied.
     */
    public static final class SubList extends AbstractList implements PersistentList {
        private final PersistentList list;
        private final int fromIndex;
        private final int toIndex;
        private int size;

        public SubList(PersistentList persistentList, int i, int i2) {
            this.list = persistentList;
            this.fromIndex = i;
            this.toIndex = i2;
            // The range is validated against the backing list before the size is fixed.
            IndexChecks.checkRange(i, i2, persistentList.size());
            this.size = i2 - i;
        }

        @Override
        public int getSize() {
            return this.size;
        }

        @Override
        public PersistentList subList(int i, int i2) {
            IndexChecks.checkRange(i, i2, this.size);
            int i3 = this.fromIndex;
            return new SubList(list, i + i3, i2 + i3);
        }

        @Override
        public Object get(int index) {
            // Bounds are checked against this view's size, not the backing list's.
            IndexChecks.checkIndex(index, this.size);
            return list.get(this.fromIndex + index);
        }
    }
}
