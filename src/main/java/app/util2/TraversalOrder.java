/*
 * Two traversal directions, whose private entries list is built once from values() when the enum
 * initialises.
 */
package app.util2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TraversalOrder {
    TOP_DOWN,
    BOTTOM_UP;

    private static final EnumEntries directionEntries = EnumEntriesKt.enumEntries(values());
}
