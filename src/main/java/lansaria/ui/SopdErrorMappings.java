/*
 * Builds an array once at class load, indexed by SopdReviewState.Error.Type ordinal:
 * LOADING_FAILURE maps to 1, SIGNING_FAILURE to 2, and any other constant stays 0. A missing
 * constant's NoSuchFieldError is swallowed.
 */
package lansaria.ui;

import ru.telvoro.lansaria.presentation.model.state.SopdReviewState;

public abstract class SopdErrorMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SopdReviewState.Error.Type.values().length];
        try {
            iArr[SopdReviewState.Error.Type.LOADING_FAILURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SopdReviewState.Error.Type.SIGNING_FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
