/*
 * Checks that persistent lists, maps and sets answer every change with a new collection and leave
 * the receiver as it was. Results are compared with ordinary java.util collections, so equality
 * holds across the two kinds. The java.util mutators on a persistent list throw.
 */
package collections.persistent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class PersistentCollectionsTest {
    @Test
    public void listChangesGiveNewListsAndLeaveTheOldOnes() {
        PersistentListBuilder empty = PersistentCollections.emptyPersistentList();
        PersistentListBuilder list = empty.addElement("a").addElement("c").addAt(1, "b");
        assertEquals(List.of("a", "b", "c"), list);
        assertTrue(empty.isEmpty());
        // From [a, b, c], setAt(0, "z") gives [z, b, c], and removeAt(2) on that gives [z, b].
        assertEquals(List.of("z", "b"), list.setAt(0, "z").removeAt(2));
        assertEquals(List.of("a", "c", "d"), list.removeElement("b").addAllElements(List.of("d")));
        assertEquals(List.of("a"), list.removeAllElements(List.of("b", "c")));
        assertEquals(List.of("a", "c"), list.removeAllMatching(e -> e.equals("b")));
        // subList(1, 3) is [b, c]; its own subList(1, 2) counts from the view's start, giving [c].
        assertEquals(List.of("c"), list.subList(1, 3).subList(1, 2));
        // The builder starts from the list's contents; building after add yields a new list while
        // list still holds three elements.
        PersistentListBuilder.Builder builder = list.builder();
        builder.add("d");
        assertEquals(List.of("a", "b", "c", "d"), builder.build());
        assertEquals(List.of("a", "b", "c"), list);
        assertThrows(UnsupportedOperationException.class, () -> list.add("d"));
    }

    /**
     * With two elements, index 2 is past the end for get, and 3 is past the end for insertion,
     * where 2 would append. A subList end of 3 exceeds the size, and get(1) on a one-element
     * sublist fails even though the backing list has an index 1.
     */
    @Test
    public void badIndexesThrow() {
        PersistentListBuilder list = PersistentCollections.emptyPersistentList().addElement("a").addElement("b");
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> list.addAt(3, "x"));
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(1, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(0, 1).get(1));
    }

    @Test
    public void mapAndSetChangesGiveNewOnes() {
        PersistentMap empty = PersistentCollections.emptyPersistentMap();
        PersistentMap.MapBuilder builder = empty.builder();
        builder.put("k", 1);
        PersistentMap map = builder.build();
        assertEquals(Map.of("k", 1), map);
        assertTrue(empty.isEmpty());
        // Removing through a builder made from map leaves map itself still holding k, as the last
        // check shows.
        PersistentMap.MapBuilder remover = map.builder();
        remover.remove("k");
        assertTrue(remover.build().isEmpty());
        assertEquals(1, map.get("k"));

        PersistentSetBuilder set = PersistentCollections.emptyPersistentSet().addElement(1).addElement(2);
        assertEquals(Set.of(2), set.removeElement(1));
        assertEquals(Set.of(1, 2), set);
        assertTrue(PersistentCollections.emptyPersistentSet().isEmpty());
    }
}
