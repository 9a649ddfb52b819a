/*
 * An enum of the four sides in the order top, right, bottom, left, with a cached EnumEntries list
 * of them.
 */
package app.ui.lambda3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Side {

    Top,
    Right,
    Bottom,
    Left;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Side> getEntries() {
        return $ENTRIES;
    }
}
