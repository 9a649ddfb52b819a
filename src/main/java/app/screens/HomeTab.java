/*
 * Home tabs, each with an index from getIndex: UNKNOWN has -1 and the other two have 0 and 1. The
 * index therefore differs from the ordinal, which runs 0 to 2. Companion is an empty TabCompanion.
 */
package app.screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HomeTab {
    UNKNOWN(-1),
    HISTORY_TAB(0),
    INFO_AND_SETTINGS_TAB(1);

    private final int index;
    @NotNull
    public static final TabCompanion Companion = new TabCompanion();

    private HomeTab(int index) {
        this.index = index;
    }

    private static final EnumEntries<HomeTab> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HomeTab> getEntries() {
        return $ENTRIES;
    }

    public final int getIndex() {
        return this.index;
    }
}
