/*
 * Fills, once in the static initializer, an array indexed by WidgetSize ordinal that gives case
 * numbers 1 to 5 for S, SM, M, ML and L in that order; any other ordinal keeps 0.
 */
package app.widget;

import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetSize;

// Ordinal lookup table for switching over WidgetSize.
public abstract class WidgetSizeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] sizeMapping = new int[WidgetSize.values().length];
        // A missing constant throws NoSuchFieldError, which is caught so only that entry stays 0.
        try {
            sizeMapping[WidgetSize.S.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMapping[WidgetSize.SM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMapping[WidgetSize.M.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMapping[WidgetSize.ML.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMapping[WidgetSize.L.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = sizeMapping;
    }
}
