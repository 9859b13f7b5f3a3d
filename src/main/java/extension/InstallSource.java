/*
 * Names the two install origins, manager or file, which carry no extra data.
 */
package extension;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InstallSource {
    MANAGER,
    FROM_FILE;

    private static final EnumEntries<InstallSource> ENTRIES = EnumEntriesKt.enumEntries(values());
}
