/*
 * Lists thirteen input mask types, each storing a mask name identical to its constant name, so
 * getMaskName returns the same text as name(). Renaming a constant means changing its string too,
 * or the two stop matching. getEntries returns them in declaration order, with the RU_ types
 * first.
 */
package app.squircle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Типы маск для вводимых данных
 *
 * @param maskName имя маски
 */
public enum MaskType {
    RU_PHONE("RU_PHONE"),
    RU_PASSPORT("RU_PASSPORT"),
    RU_SNILS("RU_SNILS"),
    RU_OKVED("RU_OKVED"),
    RU_CURRENCY("RU_CURRENCY"),
    RU_DATE("RU_DATE"),
    ACCOUNT_NUMBER("ACCOUNT_NUMBER"),
    ACCOUNT_NUMBER_COMPLEX("ACCOUNT_NUMBER_COMPLEX"),
    BANK_BIC("BANK_BIC"),
    UIN("UIN"),
    KBK("KBK"),
    OKTMO("OKTMO"),
    KPP("KPP");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String maskName;

    MaskType(String maskName) {
        this.maskName = maskName;
    }

    @NotNull
    public static EnumEntries<MaskType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public String getMaskName() {
        return maskName;
    }
}
