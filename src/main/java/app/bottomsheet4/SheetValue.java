/*
 * Three sheet values, Collapsed, Expanded and Dependent, plus an EnumEntries list built once from
 * values() and returned by getEntries.
 */
package app.bottomsheet4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SheetValue {
    Collapsed,
    Expanded,
    Dependent;

    private static final EnumEntries<SheetValue> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SheetValue> getEntries() {
        return entries;
    }
}
