/*
 * Three loading states for a screen. getEntries returns the list built once from values() at class
 * load.
 */
package app.screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoadState {
    LOADING,
    ERROR,
    CONTENT;

    private static final EnumEntries<LoadState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LoadState> getEntries() {
        return $ENTRIES;
    }
}
