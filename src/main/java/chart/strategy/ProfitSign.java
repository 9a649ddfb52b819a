/*
 * Three-way sign of a profit value, with a cached entries list.
 */
package chart.strategy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProfitSign {
    POSITIVE,
    NEGATIVE,
    NEUTRAL;

    /**
     * Built once from values(), so getEntries returns the same list on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProfitSign> getEntries() {
        return $ENTRIES;
    }
}
