package app.support2;

import coil3.size.Scale;

/**
 * Maps FILL to 1 and FIT to 2; any other constant of Scale stays 0.
 */
public abstract class ScaleModeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] scaleMapping = new int[Scale.values().length];
        try {
            scaleMapping[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleMapping[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = scaleMapping;
    }
}
