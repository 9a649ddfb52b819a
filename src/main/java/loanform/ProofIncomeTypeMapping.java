/*
 * Builds once, at class initialization, a ProofIncomeType ordinal table mapping OCR, NDFL and
 * NDFL_REPEATED to 1, 2 and 3; other slots stay 0, and a constant missing at run time is skipped
 * by catching NoSuchFieldError.
 */
package loanform;

import ru.telvoro.businessmodel.loan.ProofIncomeType;

public abstract class ProofIncomeTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ProofIncomeType.values().length];
        try {
            iArr[ProofIncomeType.OCR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProofIncomeType.NDFL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProofIncomeType.NDFL_REPEATED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
