/*
 * Builds a lookup table, once when the class loads, that maps PinChangeStep ordinals to 1, 2 and 3
 * for CURRENT_CODE, ENTER_NEW_CODE and CONFIRM_NEW_CODE.
 */
package app.codeword.ui;

import app.auth.state2.PinChangeStep;

public abstract class CodeChangeStepMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array has one slot per PinChangeStep constant, and any slot not set below stays 0;
        // for example, if ENTER_NEW_CODE had ordinal 1, mapping[1] would become 2.
        int[] mapping = new int[PinChangeStep.values().length];
        try {
            mapping[PinChangeStep.CURRENT_CODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PinChangeStep.ENTER_NEW_CODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PinChangeStep.CONFIRM_NEW_CODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
