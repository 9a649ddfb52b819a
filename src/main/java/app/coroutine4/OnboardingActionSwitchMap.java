/*
 * Builds a table indexed by UpdateAction ordinal, giving 1 for CONTINUE, 2 for GOT_IT and 0
 * otherwise; a constant absent at run time leaves its slot 0.
 */
package app.coroutine4;

import states.UpdateAction;

public abstract class OnboardingActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UpdateAction.values().length];
        try {
            mapping[UpdateAction.CONTINUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UpdateAction.GOT_IT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
