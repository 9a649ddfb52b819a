/*
 * Gives seven MiroVanUiStateTypeEntity constants the case numbers 1 to 7 in a table built once at
 * class load: SIGNING, NEED_CHOOSE_REFINANCE_LOANS, DECLINE_PARTNERS, ISSUING, COOLING_PERIOD,
 * NEED_CONFIRM_INCOME and REPEATED_NDFL_REQUEST, in that order, while other constants of the enum,
 * such as PROCESSING, map to 0.
 */
package app.compose.screens2;

import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanUiStateTypeEntity;

public abstract class LoanRequestUiStateSubsetSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // LoanRequestUiStateSwitchMap uses the same enum with different numbers, for example
        // ISSUING is 4 here but 15 there.
        int[] iArr = new int[MiroVanUiStateTypeEntity.values().length];
        try {
            iArr[MiroVanUiStateTypeEntity.SIGNING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.NEED_CHOOSE_REFINANCE_LOANS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.DECLINE_PARTNERS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.ISSUING.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.COOLING_PERIOD.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.NEED_CONFIRM_INCOME.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.REPEATED_NDFL_REQUEST.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
