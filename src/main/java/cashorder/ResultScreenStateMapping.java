/*
 * Maps three ScreenState values to cases 1 to 3: success, error and ATM start, in that order.
 */
package cashorder;

import ru.telvoro.cashorder.presentation.model.ScreenState;

// Ordinal-to-case table for switches over ScreenState.
public abstract class ResultScreenStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Every other state keeps 0 in this table.
        int[] is = new int[ScreenState.values().length];
        try {
            is[ScreenState.FINAL_SCREEN_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenState.FINAL_SCREEN_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenState.FINAL_SCREEN_ATM_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
