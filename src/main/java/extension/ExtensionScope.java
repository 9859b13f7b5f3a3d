/*
 * Enumerates two extension scopes, each with a fixed integer code (USER is 1, APP_SUPPORT is 2)
 * read through getValue.
 */
package extension;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExtensionScope {
    USER(1),
    APP_SUPPORT(2),
    ;

    public final int getValue() {
        return value;
    }

    ExtensionScope(int value) {
        this.value = value;
    }

    private final int value;

    private static final EnumEntries<ExtensionScope> ENTRIES = EnumEntriesKt.enumEntries(values());
}
