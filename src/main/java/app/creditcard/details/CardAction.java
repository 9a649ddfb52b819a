/*
 * Maps each card screen action to a fixed lowercase string key returned by getValue; getEntries
 * exposes all seven constants as a Kotlin EnumEntries list.
 */
package app.creditcard.details;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CardAction {
    CARD_CASHBACK_INFO_VIEW("cashback_info_view"),
    CARD_TARIFFS_VIEW("tariffs_view"),
    CARD_TRANSFER_BUTTON("transfer_button"),
    CARD_REPLENISH_BUTTON("replenish_button"),
    CARD_REQUISITES_BUTTON("requisites_button"),
    CARD_SET_PIN_BUTTON("set_pin_button"),
    CARD_BLOCK_BUTTON("block_button");

    /**
     * Built once from values() during class initialization, so getEntries returns the same list
     * object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    CardAction(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<CardAction> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
