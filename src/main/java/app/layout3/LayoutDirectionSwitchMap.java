/*
 * Maps each LayoutDirection ordinal to a case number, Ltr to 1 and Rtl to 2, filled once when the
 * class loads.
 */
package app.layout3;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[LayoutDirection.values().length];

    static {
        $EnumSwitchMapping$0[LayoutDirection.Ltr.ordinal()] = 1;
        $EnumSwitchMapping$0[LayoutDirection.Rtl.ordinal()] = 2;
    }
}
