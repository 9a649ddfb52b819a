/*
 * Names two cashback kinds, card advantages and cashback details, each holding the string that
 * getType returns; getEntries returns a single entry list created from values() at class load.
 */
package app.analytics5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CashbackType {
    CARD_ADVANTAGES("card_advantages"),
    CASHBACK_DETAILS("cashback_details");

    private static final EnumEntries<CashbackType> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;

    CashbackType(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<CashbackType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
