/*
 * Maps each input state's ordinal to a case number: DEFAULT 1, ERROR 2, HELPER 3. The array is
 * sized to all constants, so unlisted ones read 0.
 */
package app.bridge3;

import ru.telvoro.me2me.AmountInputActions;

public abstract class AmountInputEnumMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AmountInputActions.InputState.values().length];
        iArr[AmountInputActions.InputState.DEFAULT.ordinal()] = 1;
        iArr[AmountInputActions.InputState.ERROR.ordinal()] = 2;
        iArr[AmountInputActions.InputState.HELPER.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
