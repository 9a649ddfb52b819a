/*
 * Enum of the two intrinsic size kinds, Min and Max, with its entry list built once and cached.
 */
package app.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum IntrinsicSize {
    Min,
    Max;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IntrinsicSize> getEntries() {
        return $ENTRIES;
    }
}
