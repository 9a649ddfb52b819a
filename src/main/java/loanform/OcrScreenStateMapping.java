/*
 * Builds three lookup tables once, at class initialization, each indexed by an enum constant's
 * ordinal and holding a small case number. Table 0 marks only OcrLaunchType.PROOF_INCOME_NDFL as
 * 1, table 1 maps PermissionStatus GRANTED and DENIED to 1 and 2, and table 2 numbers nine
 * OcrRightsState constants 1 to 9 in the order listed. Slots not set stay 0, which matches none of
 * the listed cases.
 */
package loanform;

import ru.telvoro.businessmodel.OcrLaunchType;
import ru.telvoro.teldedex.infrastructure.UrlManager;
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState;

public abstract class OcrScreenStateMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Sizing by values().length gives every constant a slot, so indexing by any ordinal stays
        // in bounds even for constants this table ignores.
        int[] iArr = new int[OcrLaunchType.values().length];
        // If the running enum lacks a constant, touching it throws NoSuchFieldError; swallowing
        // that leaves the slot 0 and lets the remaining entries load.
        try {
            iArr[OcrLaunchType.PROOF_INCOME_NDFL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[UrlManager.PermissionStatus.values().length];
        try {
            iArr2[UrlManager.PermissionStatus.GRANTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[UrlManager.PermissionStatus.DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = iArr2;
        int[] iArr3 = new int[OcrScreenState.OcrRightsState.values().length];
        try {
            iArr3[OcrScreenState.OcrRightsState.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[OcrScreenState.OcrRightsState.NO_ACCESS_IXBERIX_PROOF_INCOME.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[OcrScreenState.OcrRightsState.NO_PERMISSIONS_IXBERIX_PROOF_INCOME.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[OcrScreenState.OcrRightsState.UNKNOWN_ERROR_IXBERIX_PROOF_INCOME.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[OcrScreenState.OcrRightsState.SUCCESS_NDFL.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[OcrScreenState.OcrRightsState.SUCCESS_NDFL_INCOME_PROOF.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[OcrScreenState.OcrRightsState.SUCCESS_IXBERIX.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[OcrScreenState.OcrRightsState.SUCCESS_IXBERIX_PROOF_INCOME.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[OcrScreenState.OcrRightsState.INCOME_CONFIRM_ERROR.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        // Example: SUCCESS_NDFL.ordinal() indexes a slot holding 5, while an OcrRightsState
        // constant not listed here reads 0.
        $EnumSwitchMapping$2 = iArr3;
    }
}
