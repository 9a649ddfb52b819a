/*
 * Enum of four steps, lookahead measurement and placement followed by regular measurement and
 * placement, with a cached entry list.
 */
package app.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LookaheadPhase {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LookaheadPhase> getEntries() {
        return $ENTRIES;
    }
}
