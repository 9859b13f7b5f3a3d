/*
 * Enumerates five bookmark roots, each bound to a fixed twelve-character id padded with
 * underscores and returned by getId. getEntries returns a Kotlin EnumEntries list that is built
 * once from values().
 */
package mozilla.appservices.places;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookmarkRoot {
    Root("root________"),
    Menu("menu________"),
    Toolbar("toolbar_____"),
    Unfiled("unfiled_____"),
    Mobile("mobile______");
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String id;

    BookmarkRoot(String id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}
