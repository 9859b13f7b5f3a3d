/*
 * Enumerates three key regeneration reasons and builds their Kotlin EnumEntries list once, at
 * class load, for getEntries.
 */
package mozilla.appservices.logins;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KeyRegenerationEventReason {
    Lost,
    Corrupt,
    Other;
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
