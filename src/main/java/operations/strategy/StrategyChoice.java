/*
 * Two-value enum whose entries are exposed as an EnumEntries list, built once from values() when
 * the class loads.
 */
package operations.strategy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StrategyChoice {
    OPEN_NEW_STRATEGY,
    CHOOSE_ANOTHER_STRATEGY;

    public static @NotNull EnumEntries<StrategyChoice> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
