package app.util2;

import v4.EnumEntriesFactory;

public enum TraversalOrder {
    TOP_DOWN,
    BOTTOM_UP;

    /**
     * Built once from values(), so the order is TOP_DOWN, then BOTTOM_UP.
     */
    private static final v4.a_2 directionEntries = EnumEntriesFactory.create(values());
}
