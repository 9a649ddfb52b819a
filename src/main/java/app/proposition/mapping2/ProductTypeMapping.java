/*
 * Builds a lookup table once, at class initialization, that turns each ProductType2 constant's
 * ordinal into a case number from 1 to 17 for switch statements. The array has one slot per
 * constant, and a slot left unassigned stays 0, which matches no case. Each assignment sits in its
 * own try, so a constant missing at run time raises NoSuchFieldError only for that slot instead of
 * failing the whole initializer.
 */
package app.proposition.mapping2;

public abstract class ProductTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values() at run time, so an added constant enlarges the table
        // without an index error; its new slot stays 0.
        int[] iArr = new int[ProductType2.values().length];
        try {
            // EMPTY has ordinal 15, so slot 15 holds 1; DEBIT_CARD, at ordinal 0, gets 2 below.
            iArr[ProductType2.EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.DEBIT_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.CREDIT_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.SAVING_ACCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.DEPOSIT.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.PERSONAL_LOAN.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.MORTGAGE.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.INSURANCE.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.SUBSCRIPTION.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.BUNDLE.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.OTHER_WO_DATE.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.OTHER.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.MGM.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.INVESTMENT.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.BUNDLE_PREMIUM.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.BUNDLE_DIRECT.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType2.CC_INSTALLMENT.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
