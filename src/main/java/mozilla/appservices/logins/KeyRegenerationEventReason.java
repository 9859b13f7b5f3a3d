package mozilla.appservices.logins;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum KeyRegenerationEventReason {
    Lost,
    Corrupt,
    Other;
    
    private static final EnumEntries ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
