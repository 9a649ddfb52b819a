/*
 * Three states, Uninitialized, Detached and Attached; getEntries returns one list, built once from
 * values() at class initialization.
 */
package app.blur;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AttachState {

    Uninitialized,
    Detached,
    Attached;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AttachState> getEntries() {
        return $ENTRIES;
    }

}
