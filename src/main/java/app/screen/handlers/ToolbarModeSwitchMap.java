/*
 * Holds a lookup table from ScreenLayoutMode ordinals to switch case numbers. FILL maps to 1,
 * UNDER_TOOLBAR maps to 2, and every other constant keeps the default 0. Each NoSuchFieldError is
 * caught, so a constant absent at run time leaves its slot at 0 and class initialization still
 * completes.
 */
package app.screen.handlers;

import app.squircle.ScreenLayoutMode;

public abstract class ToolbarModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ScreenLayoutMode.values().length];
        try {
            mapping[ScreenLayoutMode.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenLayoutMode.UNDER_TOOLBAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
