/*
 * Three-valued pointer dispatch status whose entries list is built once from values() and then
 * returned on every call.
 */
package app.pointer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PointerDispatchState {
    Unknown,
    Dispatching,
    NotDispatching;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PointerDispatchState> getEntries() {
        return $ENTRIES;
    }
}
