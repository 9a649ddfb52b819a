/*
 * Fills three lookup tables once at class load, each indexed by an enum's ordinal and holding a
 * case number starting at 1. $EnumSwitchMapping$0 covers OcrScreenState.OcrRightsState,
 * $EnumSwitchMapping$1 covers OcrButtonAppearance and $EnumSwitchMapping$2 covers OcrCardType.
 * Each assignment sits in its own try, so a constant absent at run time, which throws
 * NoSuchFieldError, leaves its slot at 0 while the rest are still set.
 */
package app.forms.ui2;

import ru.telvoro.teldedex.presentation.model.ocr.OcrButtonAppearance;
import ru.telvoro.teldedex.presentation.model.ocr.OcrCardType;
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState;

public abstract class OcrSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // The seven rights states map to 1 through 7 in the listed order;
        // SUCCESS_NDFL_INCOME_PROOF, for example, gets 7 wherever its ordinal falls.
        int[] iArr = new int[OcrScreenState.OcrRightsState.values().length];
        try {
            iArr[OcrScreenState.OcrRightsState.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OcrScreenState.OcrRightsState.INCOME_CONFIRM_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OcrScreenState.OcrRightsState.UNKNOWN_ERROR_IXBERIX_PROOF_INCOME.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OcrScreenState.OcrRightsState.NO_ACCESS_IXBERIX_PROOF_INCOME.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OcrScreenState.OcrRightsState.NO_PERMISSIONS_IXBERIX_PROOF_INCOME.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OcrScreenState.OcrRightsState.SUCCESS_IXBERIX_PROOF_INCOME.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OcrScreenState.OcrRightsState.SUCCESS_NDFL_INCOME_PROOF.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
        // Sized by values().length, so any appearance not listed here keeps 0; GHOST is 1, ACCENT
        // 2 and SECONDARY 3.
        int[] iArr2 = new int[OcrButtonAppearance.values().length];
        try {
            iArr2[OcrButtonAppearance.GHOST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[OcrButtonAppearance.ACCENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[OcrButtonAppearance.SECONDARY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = iArr2;
        // IXBERIX maps to 1 and NDFL to 2.
        int[] iArr3 = new int[OcrCardType.values().length];
        try {
            iArr3[OcrCardType.IXBERIX.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[OcrCardType.NDFL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$2 = iArr3;
    }
}
