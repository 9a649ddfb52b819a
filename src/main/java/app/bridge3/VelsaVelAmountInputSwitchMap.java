/*
 * Maps ordinals of the velsavel AmountInputType enum to case numbers DEFAULT 1, ERROR 2 and HELPER
 * 3. It is indexed by a different enum than AmountInputSwitchMap.
 */
package app.bridge3;

import ru.telvoro.velsavel.TorreTecActions;

public abstract class VelsaVelAmountInputSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values() so every ordinal has a slot. Any constant not listed
        // below keeps 0, which no case matches.
        int[] iArr = new int[TorreTecActions.AmountInputActions.AmountInputType.values().length];
        try {
            iArr[TorreTecActions.AmountInputActions.AmountInputType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TorreTecActions.AmountInputActions.AmountInputType.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TorreTecActions.AmountInputActions.AmountInputType.HELPER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
