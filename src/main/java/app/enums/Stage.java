/*
 * Declares three ordered stages, and getEntries returns one EnumEntries list built once from
 * values() in declaration order.
 */
package app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Stage {
    FIRST,
    SECOND,
    THIRD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Stage> getEntries() {
        return $ENTRIES;
    }
}
