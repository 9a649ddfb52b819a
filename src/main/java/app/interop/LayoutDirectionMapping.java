/*
 * Maps each LayoutDirection ordinal to a 1-based case number, Ltr to 1 and Rtl to 2. An entry left
 * at 0 matches no case, and each lookup has its own catch for constants missing at runtime.
 */
package app.interop;

import androidx.compose.ui.unit.LayoutDirection;

public abstract /* synthetic */ class LayoutDirectionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LayoutDirection.values().length];
        try {
            mapping[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
