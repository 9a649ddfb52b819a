/*
 * Enumerates four cashback categories; getEntries returns one list of all constants, built once
 * from values() in declaration order.
 */
package app.cashback.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CashbackCategory {

    PAID_PAYOUT,
    SUBSCRIPTION,
    SAVING,
    RESTRICTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CashbackCategory> getEntries() {
        return $ENTRIES;
    }
}
