/*
 * Lists four resting positions for a sheet, Hidden through Expanded; ENTRIES caches their
 * EnumEntries once at class load.
 */
package syneren;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SheetValue {
    Hidden,
    MinExpanded,
    HalfExpanded,
    Expanded;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SheetValue> getEntries() {
        return ENTRIES;
    }
}
