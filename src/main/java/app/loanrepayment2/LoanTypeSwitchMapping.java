/*
 * Maps enum ordinals to small switch indices so that code can branch on LoanType and
 * RepaymentTypeEntity values. Each array is sized to the enum's current constant count, and any
 * slot left unassigned keeps the default value 0.
 */
package app.loanrepayment2;

import ru.telvoro.businessmodel.loan.LoanType;
import ru.telvoro.loanrepayment.domain.entity.RepaymentTypeEntity;

public abstract class LoanTypeSwitchMapping {
    // switch indices for LoanType ordinals
    public static final int[] $EnumSwitchMapping$0;
    // switch indices for RepaymentTypeEntity ordinals
    public static final int[] $EnumSwitchMapping$1;

    static {
        // For example, if PL has ordinal 1, then loanTypeMapping[1] becomes 2.
        int[] loanTypeMapping = new int[LoanType.values().length];
        try {
            loanTypeMapping[LoanType.MORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loanTypeMapping[LoanType.PL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            loanTypeMapping[LoanType.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            loanTypeMapping[LoanType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = loanTypeMapping;
        // Only TYPE_PERIOD_CHANGE gets a nonzero index, so every other repayment type maps to 0.
        int[] repaymentTypeMapping = new int[RepaymentTypeEntity.values().length];
        try {
            repaymentTypeMapping[RepaymentTypeEntity.TYPE_PERIOD_CHANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = repaymentTypeMapping;
    }
}
