/*
 * Gives each EarlyRepaymentType ordinal a branch number: REPAYMENT is 1 and REPAYMENT_FULL is 2,
 * and any other constant stays 0.
 */
package app.bridge3;

import ru.telvoro.loandetails.presentation.model.EarlyRepaymentType;

// Maps enum ordinals to switch branch numbers.
public abstract class EarlyRepaymentSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EarlyRepaymentType.values().length];
        // Catching NoSuchFieldError lets class initialization continue if the loaded enum lacks
        // this constant, and its slot then stays 0.
        try {
            mapping[EarlyRepaymentType.REPAYMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EarlyRepaymentType.REPAYMENT_FULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
