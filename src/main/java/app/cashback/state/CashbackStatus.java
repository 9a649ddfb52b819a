/*
 * Lists cashback statuses RESTRICTION, PAYOUT and PAID, carrying integer codes 1, 2 and 3 read
 * through getValue; getEntries returns a list of them built once.
 */
package app.cashback.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CashbackStatus {

    RESTRICTION(1),
    PAYOUT(2),
    PAID(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    CashbackStatus(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<CashbackStatus> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
