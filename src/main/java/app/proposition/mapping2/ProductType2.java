/*
 * Declares the product types as an enum with a cached entries list and a Companion handle to
 * ProductTypeResolver.INSTANCE.
 */
package app.proposition.mapping2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Ordinals follow declaration order, from DEBIT_CARD at 0 up to OTHER_WO_DATE at 16;
 * ProductTypeMapping reads them at class init.
 */
public enum ProductType2 {
    DEBIT_CARD,
    CREDIT_CARD,
    SAVING_ACCOUNT,
    DEPOSIT,
    PERSONAL_LOAN,
    MORTGAGE,
    INSURANCE,
    SUBSCRIPTION,
    BUNDLE,
    MGM,
    OTHER,
    BUNDLE_DIRECT,
    BUNDLE_PREMIUM,
    CC_INSTALLMENT,
    INVESTMENT,
    EMPTY,
    OTHER_WO_DATE;

    private static final EnumEntries<ProductType2> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final ProductTypeResolver Companion = ProductTypeResolver.INSTANCE;

    @NotNull
    public static EnumEntries<ProductType2> getEntries() {
        return entries;
    }
}
