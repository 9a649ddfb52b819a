/*
 * Enum of where a call happens: in a measure block, in a layout block, or NotUsed; its entry list
 * is cached.
 */
package app.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BlockScope {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BlockScope> getEntries() {
        return $ENTRIES;
    }
}
