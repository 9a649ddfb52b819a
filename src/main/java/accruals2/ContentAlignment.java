/*
 * Two alignment choices, Center and End. getEntries returns the entry list built once from
 * values() when the class loads.
 */
package accruals2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ContentAlignment {
    Center,
    End;

    @NotNull
    public static EnumEntries<ContentAlignment> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<ContentAlignment> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
