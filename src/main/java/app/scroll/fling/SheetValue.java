/*
 * Lists four sheet positions and exposes them as an entries list built once from values();
 * getEntries returns that same list on every call.
 */
package app.scroll.fling;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SheetValue {
    HIDDEN,
    PARTIALLY_EXPANDED,
    HALF_EXPANDED,
    EXPANDED;


    private static final EnumEntries<SheetValue> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SheetValue> getEntries() {
        return $ENTRIES;
    }
}
