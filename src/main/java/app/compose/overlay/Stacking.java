/*
 * Two stacking orders, BEHIND and IN_FRONT_OF, that StackedContent passes to overlapContent.
 */
package app.compose.overlay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Stacking {
    BEHIND,
    IN_FRONT_OF;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Stacking> getEntries() {
        return $ENTRIES;
    }
}
