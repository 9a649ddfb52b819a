/*
 * Names the card screen actions (the tariffs view and the transfer, replenish, requisites, set-PIN
 * and block buttons). Each action carries a fixed lowercase string key, which getValue returns.
 */
package app.carddetails2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CardScreenAction {
    CARD_TARIFFS_VIEW("tariffs_view"),
    CARD_TRANSFER_BUTTON("transfer_button"),
    CARD_REPLENISH_BUTTON("replenish_button"),
    CARD_REQUISITES_BUTTON("requisites_button"),
    CARD_SET_PIN_BUTTON("set_pin_button"),
    CARD_BLOCK_BUTTON("block_button");

    /**
     * Built once from values(), so getEntries always returns the same list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    CardScreenAction(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<CardScreenAction> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
