/*
 * Four bound modes, with a read-only entries list built once from values() so getEntries returns
 * the same list on every call.
 */
package app.cashorder.mapper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BoundMode {
    None,
    Min,
    InRange,
    Max;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BoundMode> getEntries() {
        return $ENTRIES;
    }
}
