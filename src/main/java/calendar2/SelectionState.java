/*
 * Lists three selection states in ordinal order Selected, Included, Default, and exposes them as a
 * Kotlin EnumEntries list built once from values().
 */
package calendar2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SelectionState {
    Selected,
    Included,
    Default;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SelectionState> getEntries() {
        return $ENTRIES;
    }
}
