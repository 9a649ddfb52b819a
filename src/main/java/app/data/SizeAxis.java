/*
 * Enum of the two size axes, Width and Height, with a cached entry list.
 */
package app.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SizeAxis {
    Width,
    Height;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SizeAxis> getEntries() {
        return $ENTRIES;
    }
}
