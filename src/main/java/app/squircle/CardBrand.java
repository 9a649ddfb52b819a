/*
 * Lists three card payment systems, each carrying the logo name that getLogoName returns. Only
 * MASTERCARD's logo name differs from its constant name, as MasterCard.
 */
package app.squircle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Платежные системы карт
 *
 * @param logoName название логотипа платежной системы
 */
public enum CardBrand {
    MASTERCARD("MasterCard"),
    MIR("MIR"),
    VISA("VISA");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String logoName;

    CardBrand(String logoName) {
        this.logoName = logoName;
    }

    @NotNull
    public static EnumEntries<CardBrand> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public String getLogoName() {
        return logoName;
    }
}
