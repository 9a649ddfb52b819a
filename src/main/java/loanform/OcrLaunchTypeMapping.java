/*
 * Builds once, at class initialization, an OcrLaunchType ordinal table mapping PROOF_INCOME_NDFL,
 * PROOF_INCOME and LOAN_FORM to 1, 2 and 3; other constants read 0.
 */
package loanform;

import ru.telvoro.businessmodel.OcrLaunchType;

public abstract class OcrLaunchTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[OcrLaunchType.values().length];
        // A constant missing from the enum at run time throws NoSuchFieldError, which is caught so
        // its slot stays 0.
        try {
            iArr[OcrLaunchType.PROOF_INCOME_NDFL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OcrLaunchType.PROOF_INCOME.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OcrLaunchType.LOAN_FORM.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
