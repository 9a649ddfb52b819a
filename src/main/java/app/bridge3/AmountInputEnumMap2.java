/*
 * Filled once when the class initializes, the table sends DEFAULT, ERROR and HELPER to branches 1,
 * 2 and 3.
 */
package app.bridge3;

import ru.telvoro.a3payment.AmountInputActions;

// Ordinal-to-branch table for switches over the amount input state.
public abstract class AmountInputEnumMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum's constant count at run time; any slot not set below stays 0.
        int[] mapping = new int[AmountInputActions.InputState.values().length];
        // Each entry has its own guard, so a constant missing at run time only leaves its own slot
        // at 0.
        try {
            mapping[AmountInputActions.InputState.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AmountInputActions.InputState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AmountInputActions.InputState.HELPER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
