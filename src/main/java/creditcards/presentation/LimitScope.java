/*
 * Two scopes, CARD_LIMIT and GENERAL; getEntries returns one EnumEntries list built from values()
 * when the enum initializes.
 */
package creditcards.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LimitScope {
    CARD_LIMIT,
    GENERAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LimitScope> getEntries() {
        return $ENTRIES;
    }
}
