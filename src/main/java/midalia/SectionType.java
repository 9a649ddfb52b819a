/*
 * Four section kinds, HEADER, CATEGORY, INFO and SPACE; getEntries returns one EnumEntries list
 * built from values() at class load.
 */
package midalia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SectionType {
    HEADER,
    CATEGORY,
    INFO,
    SPACE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SectionType> getEntries() {
        return $ENTRIES;
    }
}
