package mozilla.appservices.sync15;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum FailureName {
    Shutdown,
    Other,
    Unexpected,
    Auth,
    Http,
    Unknown;
    
    private static final EnumEntries ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
