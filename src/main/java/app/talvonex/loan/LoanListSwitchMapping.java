/*
 * Maps LoanListDestination ordinals to numbers: RESTRUCTURING gives 1, and every other destination
 * gives 0 because the array starts zeroed.
 */
package app.talvonex.loan;

import ru.telvoro.loandetails.presentation.model.LoanListDestination;

public abstract class LoanListSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LoanListDestination.values().length];
        try {
            mapping[LoanListDestination.RESTRUCTURING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
