package app.animation.values;

import app.squircle.InputType2;

/**
 * InputType2 ordinal maps to STANDARD 1 and PASSWORD 2; any other or missing constant stays 0.
 */
public abstract class InputKindMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InputType2.values().length];
        try {
            mapping[InputType2.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            mapping[InputType2.PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
