/*
 * Enum of whether a node is placed in the lookahead pass, placed in the approach pass, or not
 * placed; its entries are cached once.
 */
package app.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PlacementState {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PlacementState> getEntries() {
        return $ENTRIES;
    }
}
