/*
 * Two alignment choices, Center and End; getEntries returns an entries list built once from
 * values() when the class loads.
 */
package app.bindings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AlignmentSide {
    Center,
    End;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AlignmentSide> getEntries() {
        return $ENTRIES;
    }
}
