/*
 * Three bottom-sheet states. getEntries returns the list that is built once from values() when the
 * class loads.
 */
package app.screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BottomSheetState2 {
    LOADING,
    EXPANDED,
    HIDDEN;

    private static final EnumEntries<BottomSheetState2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BottomSheetState2> getEntries() {
        return $ENTRIES;
    }
}
