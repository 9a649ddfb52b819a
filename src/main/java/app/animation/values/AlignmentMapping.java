package app.animation.values;

import app.squircle.Gravity;

/**
 * Gravity ordinal maps to CENTER 1 and START 2; any other or missing constant stays 0.
 */
public abstract class AlignmentMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Gravity.values().length];
        try {
            mapping[Gravity.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Gravity.START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
