/*
 * Maps AmountInputType ordinals to fixed case numbers, DEFAULT 1, ERROR 2, HELPER 3, for switch
 * statements to branch on.
 */
package app.bridge3;

import ru.telvoro.zalsavan.TorreTecActions;

public abstract class AmountInputSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TorreTecActions.AmountInputActions.AmountInputType.values().length];
        try {
            // If a constant is absent from the enum at run time, NoSuchFieldError is swallowed and
            // its slot stays 0, which matches no case.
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
