/*
 * Builds, once at class load, an array indexed by FilterType ordinal that numbers six filter types
 * 1 to 6 in the order listed, from OPERATION_TYPE to ADDITIONAL_FILTERS. A FilterType not listed
 * reads 0.
 */
package screens;

import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState;

// Ordinal table for switches over TransactionHistoryState.FilterType.
public abstract class TransactionFilterTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TransactionHistoryState.FilterType.values().length];
        // Each store is wrapped separately, so if one constant cannot be resolved at run time,
        // only its slot stays 0 and the later ones are still filled.
        try {
            mapping[TransactionHistoryState.FilterType.OPERATION_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionHistoryState.FilterType.PRODUCT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionHistoryState.FilterType.AMOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionHistoryState.FilterType.CATEGORY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionHistoryState.FilterType.SUB_CATEGORY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionHistoryState.FilterType.ADDITIONAL_FILTERS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
