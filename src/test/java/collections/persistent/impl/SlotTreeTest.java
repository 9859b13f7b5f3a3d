/*
 * Checks the node types' getters and the Cursor that turns a list of Items into Pages, one per
 * call. The node test fixes which constructor argument reaches which getter: for ValueNode the
 * data list comes before the items list.
 */
package collections.persistent.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import geometry.Bounds;
import java.util.List;

import org.junit.Test;

public class SlotTreeTest {
    @Test
    public void groupsKeepValuesChildrenAndSourcePages() {
        Bounds bounds = new Bounds(0, 0, 10, 10);
        ValueNode leaf = new ValueNode("leaf", "value", bounds, List.of("data"), List.of("item"), List.of());
        Page page = new Page(-1, 1, 0, "main", 3);
        PersistentListNode group = new PersistentListNode("group", "Group", bounds, page, null, List.of(), List.of(), List.of(leaf), false);
        assertEquals("value", leaf.getValue());
        assertEquals(List.of("item"), leaf.getItems());
        assertEquals(List.of("data"), leaf.getData());
        assertEquals(List.of(leaf), group.getChildren());
        assertEquals(page, group.getLocation());
        assertTrue(group.getItems().isEmpty() && EmptyNode.INSTANCE.getChildren().isEmpty());
    }

    @Test
    public void cursorWalksThePagesAndWrapsAtTheRestartIndex() {
        // An Item's null fields come out as -1 in its Page, and every Page carries the cursor's
        // tag and 5.
        List pages = List.of(new Item(null, 1, 0), new Item(0, null, null));
        Cursor cursor = new Cursor("key", "tag", 5, pages, 1, List.of(), true, false);
        assertEquals(new Page(-1, 1, 0, "tag", 5), cursor.nextPage());
        assertEquals(new Page(0, -1, -1, "tag", 5), cursor.nextPage());
        // Past the last item the cursor restarts at index 1, so the second item's page repeats.
        assertEquals(new Page(0, -1, -1, "tag", 5), cursor.nextPage());

        // With restart index -1 and the last flag set, the third call finds no item and returns
        // null.
        Cursor once = new Cursor("key", "tag", 5, pages, -1, List.of(), true, true);
        once.nextPage();
        once.nextPage();
        assertNull(once.nextPage());
    }
}
