/*
 * Maps the nested amount input hint types to case numbers by ordinal: DEFAULT 1, ERROR 2, HELPER
 * 3. Any constant not listed is left at 0.
 */
package app.bridge3;

import ru.telvoro.valnodexV2.TorreTecActions;

public abstract class ValnoDexAmountEnumMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TorreTecActions.AmountInputActions.HintType.values().length];
        iArr[TorreTecActions.AmountInputActions.HintType.DEFAULT.ordinal()] = 1;
        iArr[TorreTecActions.AmountInputActions.HintType.ERROR.ordinal()] = 2;
        iArr[TorreTecActions.AmountInputActions.HintType.HELPER.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
