/*
 * Builds, once at class load, an array indexed by FilterType ordinal with OPERATION_TYPE, PRODUCT
 * and AMOUNT as 1, 2 and 3, the same numbers TransactionFilterTypeMapping gives them. Every other
 * filter type, CATEGORY among them, reads 0.
 */
package screens;

import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState;

// Ordinal table for switches over the first three TransactionHistoryState.FilterType values.
public abstract class TransactionFilterSubsetMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TransactionHistoryState.FilterType.values().length];
        try {
            mapping[TransactionHistoryState.FilterType.OPERATION_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionHistoryState.FilterType.PRODUCT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionHistoryState.FilterType.AMOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
