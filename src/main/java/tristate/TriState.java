/*
 * Three-valued state: On, Off and Indeterminate. getEntries returns the entry list built once from
 * values().
 */
package tristate;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TriState {
    On,
    Off,
    Indeterminate;

    @NotNull
    public static EnumEntries<TriState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<TriState> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
