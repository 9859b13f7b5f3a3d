/*
 * Walks a fixed list of Item entries in order and turns each one into a Page that also carries the
 * cursor's tag and size. The index field is the only mutable state, so each nextPage call advances
 * it. Key, footer and the two page flags are only reported back. When restartIndex is zero or
 * more, reaching the end sends the cursor back to that position; a negative restartIndex makes it
 * return null instead.
 */
package collections.persistent.impl;

import java.util.List;

final class Cursor {
    private final String key;
    private final String tag;
    private final int size;
    private final List pages;
    private final int restartIndex;
    private final List footer;
    private final boolean isFirstPage;
    private final boolean isLastPage;
    /**
     * Starts at 0 and points at the next Item to read.
     */
    private int index;

    public Cursor(String key, String tag, int size, List pages, int restartIndex, List footer, boolean isFirstPage, boolean isLastPage) {
        this.key = key;
        this.tag = tag;
        this.size = size;
        this.pages = pages;
        this.restartIndex = restartIndex;
        this.footer = footer;
        this.isFirstPage = isFirstPage;
        this.isLastPage = isLastPage;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getSize() {
        return this.size;
    }

    public final List getFooter() {
        return this.footer;
    }

    public final String getTag() {
        return this.tag;
    }

    public final boolean isFirstPage() {
        return this.isFirstPage;
    }

    public final boolean isLastPage() {
        return this.isLastPage;
    }

    public final Page nextPage() {
        // Once all pages are consumed, wrap around to the restart index if there is one
        if (this.index >= this.pages.size() && this.restartIndex >= 0) {
            this.index = this.restartIndex;
        }
        // Also covers an empty page list, and a restartIndex that is itself past the end.
        if (this.index >= this.pages.size()) {
            return null;
        }
        Item item = (Item) this.pages.get(this.index++);
        Integer prev = item.getPrev();
        // A missing link or value becomes -1 in the Page; for example an Item with prev null and
        // next 4 gives prevIndex -1 and nextIndex 4.
        int prevIndex = prev != null ? prev.intValue() : -1;
        Integer next = item.getNext();
        int nextIndex = next != null ? next.intValue() : -1;
        Integer valueIndex = item.getValue();
        return new Page(prevIndex, nextIndex, valueIndex != null ? valueIndex.intValue() : -1, this.tag, this.size);
    }
}
