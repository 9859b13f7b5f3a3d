/*
 * Enumerates six sync failure names and builds their Kotlin EnumEntries list once, at class load,
 * for getEntries.
 */
package mozilla.appservices.sync15;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FailureName {
    Shutdown,
    Other,
    Unexpected,
    Auth,
    Http,
    Unknown;
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
