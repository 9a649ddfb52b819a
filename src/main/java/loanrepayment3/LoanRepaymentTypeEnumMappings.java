/*
 * Builds a lookup from LoanRepaymentTypeEntity ordinals to switch case numbers, with FULL as 1 and
 * PART as 2. Any other constant stays 0, and a constant absent at runtime is skipped.
 */
package loanrepayment3;

import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentTypeEntity;

public abstract class LoanRepaymentTypeEnumMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LoanRepaymentTypeEntity.values().length];
        try {
            iArr[LoanRepaymentTypeEntity.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LoanRepaymentTypeEntity.PART.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
