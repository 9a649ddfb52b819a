/*
 * Builds, once at class initialization, a table that gives each of the fifteen
 * MiroVanUiStateTypeEntity constants named below a case number, from PROCESSING at 1 to ISSUING at
 * 15. Indexing it with a state's ordinal() gives a number that does not depend on the enum's
 * declaration order, and constants not listed map to 0.
 */
package app.compose.screens2;

import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanUiStateTypeEntity;

public abstract class LoanRequestUiStateSwitchMap {

    /**
     * Maps each MiroVanUiStateTypeEntity ordinal to a case number from 1 to 15.
     * LoanRequestUiStateSubsetSwitchMap numbers a subset of the same enum differently, so the two
     * arrays are not interchangeable.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from the enum present at run time, so its length matches the ordinals
        // even if that enum has extra constants, and each extra constant keeps the value 0.
        int[] iArr = new int[MiroVanUiStateTypeEntity.values().length];
        // A constant missing from the loaded enum throws NoSuchFieldError here, and catching it
        // leaves that slot at 0 while the remaining states are still numbered.
        try {
            iArr[MiroVanUiStateTypeEntity.PROCESSING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.SIGNING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        // NEED_CONFIRM_INCOME is 7 here but 6 in LoanRequestUiStateSubsetSwitchMap, so a case
        // number only has meaning together with the table it came from.
        try {
            iArr[MiroVanUiStateTypeEntity.NEED_CONFIRM_INCOME.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.REPEATED_NDFL_REQUEST.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.DECLINED.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.DECLINE_FOR_RESTRICTIONS.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.NEED_CHOOSE_REFINANCE_LOANS.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.DECLINE_PARTNERS.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.DECLINE_BY_SELF_RESTRICTION_BKI.ordinal()] = 13;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.COOLING_PERIOD.ordinal()] = 14;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr[MiroVanUiStateTypeEntity.ISSUING.ordinal()] = 15;
        } catch (NoSuchFieldError unused15) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
