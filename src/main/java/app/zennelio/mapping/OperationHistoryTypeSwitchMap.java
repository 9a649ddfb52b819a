/*
 * Lookup table from OperationHistoryType ordinals to switch case numbers 1 to 8, in the order
 * Coupon, Dividend, Amendment, MoneyOut, MoneyIn, RepositIncome, Reward, TaxEndOfYear. Each
 * assignment sits in its own try, so a constant missing at run time raises NoSuchFieldError, skips
 * only its own entry, and the table is still published.
 */
package app.zennelio.mapping;

import ru.telvoro.zennelio.data.network.dto.OperationHistoryType;

public abstract class OperationHistoryTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's constant count, so every ordinal is a valid index and unlisted
        // constants read 0, the default case.
        int[] iArr = new int[OperationHistoryType.values().length];
        try {
            iArr[OperationHistoryType.Coupon.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[OperationHistoryType.Dividend.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[OperationHistoryType.Amendment.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[OperationHistoryType.MoneyOut.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[OperationHistoryType.MoneyIn.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[OperationHistoryType.RepositIncome.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[OperationHistoryType.Reward.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[OperationHistoryType.TaxEndOfYear.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
