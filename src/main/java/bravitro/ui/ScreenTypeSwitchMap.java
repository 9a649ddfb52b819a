/*
 * Maps each ScreenType ordinal to a switch index: SUCCESS to 1, COMMON to 2, and any other
 * constant to 0, which is the array's default.
 */
package bravitro.ui;

import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams;

public abstract class ScreenTypeSwitchMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[BraviTroStatusScreenParams.ScreenType.values().length];
        // Each assignment catches NoSuchFieldError, so a constant that is missing at run time
        // leaves its slot at 0.
        try {
            iArr[BraviTroStatusScreenParams.ScreenType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BraviTroStatusScreenParams.ScreenType.COMMON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
