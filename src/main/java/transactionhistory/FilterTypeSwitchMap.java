/*
 * Maps the ordinal of each TransactionHistoryState.FilterType constant to a case number from 1 to
 * 6, so a switch can index this array by ordinal().
 */
package transactionhistory;

import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState;

public abstract class FilterTypeSwitchMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the current enum, so any constant not listed keeps 0, which
        // matches no case; for example, an added seventh constant would read 0.
        int[] mapping = new int[TransactionHistoryState.FilterType.values().length];
        try {
            // NoSuchFieldError is swallowed so that a constant absent at run time leaves its slot
            // at 0 instead of failing class initialization.
            mapping[TransactionHistoryState.FilterType.OPERATION_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionHistoryState.FilterType.CATEGORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionHistoryState.FilterType.SUB_CATEGORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionHistoryState.FilterType.PRODUCT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionHistoryState.FilterType.AMOUNT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionHistoryState.FilterType.ADDITIONAL_FILTERS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
