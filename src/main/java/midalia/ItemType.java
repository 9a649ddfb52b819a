/*
 * Five item kinds, from HEADER to BUTTON; getEntries returns one EnumEntries list built from
 * values() at class load.
 */
package midalia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ItemType {
    HEADER,
    CATEGORY,
    INFO,
    DESCRIPTION,
    BUTTON;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ItemType> getEntries() {
        return $ENTRIES;
    }
}
