package app.animation.values;

import widgetoptions.InputKind;

/**
 * InputKind ordinal maps to STANDARD 1 and PASSWORD 2; any other or missing constant stays 0.
 */
public abstract class InputKindMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InputKind.values().length];
        try {
            mapping[InputKind.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            mapping[InputKind.PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
