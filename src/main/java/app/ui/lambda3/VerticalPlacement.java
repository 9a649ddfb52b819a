/*
 * An enum of the two vertical placements, top and bottom, that the tooltip composables take as
 * their placement argument, with a cached EnumEntries list of its constants.
 */
package app.ui.lambda3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VerticalPlacement {

    Top,
    Bottom;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<VerticalPlacement> getEntries() {
        return $ENTRIES;
    }
}
