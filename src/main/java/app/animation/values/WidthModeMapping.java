package app.animation.values;

import widgetoptions.ChipsWidthMode;

/**
 * ChipsWidthMode ordinal maps to 1 to 3. A constant missing at run time leaves its slot at 0
 * without failing class loading.
 */
public abstract class WidthModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ChipsWidthMode.values().length];
        try {
            mapping[ChipsWidthMode.FILL_PARENT_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChipsWidthMode.MIN_WIDTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChipsWidthMode.WIDEST_CHILD_WIDTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
