package app.animation.values;

import app.squircle.StretchMode;

/**
 * StretchMode ordinal maps to 1 to 3. A constant missing at run time leaves its slot at 0
 * without failing class loading.
 */
public abstract class WidthModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StretchMode.values().length];
        try {
            mapping[StretchMode.FILL_PARENT_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StretchMode.MIN_WIDTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StretchMode.WIDEST_CHILD_WIDTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
