/*
 * Builds, once when the class loads, an int array indexed by ProductItemType ordinal, which a
 * switch over that enum reads to choose a branch. The ten listed constants get branch numbers 1
 * through 10 in the order written, and any other constant keeps 0. Each store sits in its own try,
 * so a constant missing at run time raises NoSuchFieldError only for its own slot and the rest are
 * still filled.
 */
package app.productmapping;

import ru.telvoro.zenlator.domain.entity.ProductItemType;

/**
 * Switch table that maps {@link ProductItemType} ordinals to branch numbers.
 */
public abstract class ProductItemTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every ordinal has a slot even when a store below is skipped.
        int[] mapping = new int[ProductItemType.values().length];
        try {
            mapping[ProductItemType.DEPOSIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductItemType.SAVING_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductItemType.CURRENCY_ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductItemType.CURRENT_ACCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductItemType.BROKERAGE_ACCOUNT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductItemType.MUTUAL_INVESTMENT_FUND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductItemType.TRUST_MANAGEMENT_STRATEGY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductItemType.INDIVIDUAL_INVESTMENT_ACCOUNT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductItemType.INSURANCE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductItemType.CLIENT_ASSET.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
