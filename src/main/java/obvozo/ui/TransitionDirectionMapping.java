/*
 * Maps each TransitionDirection constant's ordinal to a fixed case number: FORWARD to 1, BACKWARD
 * to 2 and NONE to 3. A constant missing at run time keeps 0.
 */
package obvozo.ui;

import closinstallment.TransitionDirection;

public abstract class TransitionDirectionMapping {
    public static final int[] transitionDirectionMap;

    static {
        int[] mapping = new int[TransitionDirection.values().length];
        try {
            mapping[TransitionDirection.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransitionDirection.BACKWARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransitionDirection.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // The field is assigned only after every entry has been tried, so it is never seen partly
        // filled.
        transitionDirectionMap = mapping;
    }
}
