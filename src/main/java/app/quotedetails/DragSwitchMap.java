/*
 * Maps ChartGesture ordinals to case numbers, with DRAG as 1 and every other gesture left at 0; if
 * DRAG is absent at run time, all slots stay 0.
 */
package app.quotedetails;

import app.chart.gesture.ChartGesture;

public abstract class DragSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ChartGesture.values().length];
        try {
            mapping[ChartGesture.DRAG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
