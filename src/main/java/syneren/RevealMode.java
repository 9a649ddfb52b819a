/*
 * Three reveal modes; getEntries returns an EnumEntries list built once from values() and shared
 * by every caller.
 */
package syneren;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RevealMode {
    Fully,
    AfterFirstShow,
    None;

    private static final EnumEntries<RevealMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RevealMode> getEntries() {
        return ENTRIES;
    }
}
