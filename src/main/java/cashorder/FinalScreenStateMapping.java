/*
 * Maps each ScreenState ordinal to a small case number for switch statements. The table is filled
 * once, in the static initializer, when the class loads.
 */
package cashorder;

import ru.telvoro.cashorder.presentation.model.ScreenState;

// Ordinal-to-case table for switches over ScreenState.
public abstract class FinalScreenStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to the enum, so unlisted ordinals keep 0. Each entry has its own try
        // block, so a constant missing at run time throws NoSuchFieldError, which is caught, and
        // only that entry stays 0. Example: FINAL_SCREEN_OVERDUE maps to 6.
        int[] is = new int[ScreenState.values().length];
        try {
            is[ScreenState.FINAL_SCREEN_ATM_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenState.FINAL_SCREEN_BRANCH_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenState.FINAL_SCREEN_IN_PROCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenState.FINAL_SCREEN_SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenState.FINAL_SCREEN_ALREADY_ORDERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenState.FINAL_SCREEN_OVERDUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenState.FINAL_SCREEN_REJECTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenState.FINAL_SCREEN_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
