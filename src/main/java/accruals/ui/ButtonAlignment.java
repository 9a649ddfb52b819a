/*
 * Two button placements, Center and End, with their entries list built once from values() and
 * shared by getEntries().
 */
package accruals.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ButtonAlignment {
    Center,
    End;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ButtonAlignment> getEntries() {
        return $ENTRIES;
    }
}
