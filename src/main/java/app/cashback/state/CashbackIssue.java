/*
 * Names two cashback issue kinds, fraud and negative cashback; getEntries returns a list built
 * once in declaration order.
 */
package app.cashback.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CashbackIssue {

    FRAUD,
    NEGATIVE_CASHBACK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CashbackIssue> getEntries() {
        return $ENTRIES;
    }
}
