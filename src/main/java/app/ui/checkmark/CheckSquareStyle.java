/*
 * Declares the two styles CHECK and SQUARE, ordinals 0 and 1; getEntries returns a list built once
 * from values().
 */
package app.ui.checkmark;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CheckSquareStyle {
    CHECK,
    SQUARE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CheckSquareStyle> getEntries() {
        return $ENTRIES;
    }
}
