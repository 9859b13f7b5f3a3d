/*
 * Last-in, first-out stack over an ArrayList that pushes and pops at the list's end.
 */
package app.util;

import java.util.ArrayList;

public class ObjectStack {
    private final ArrayList items;

    public ObjectStack(int initialCapacity) {
        this.items = new ArrayList(initialCapacity);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public Object pop() {
        // Popping an empty stack passes index -1 and throws IndexOutOfBoundsException, so check
        // isEmpty first.
        return items.remove(items.size() - 1);
    }

    public void push(Object obj) {
        items.add(obj);
    }
}
