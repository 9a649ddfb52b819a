/*
 * Switch-map tables for three enums. Each array is indexed by a constant's ordinal and holds a
 * 1-based case number, so a switch can branch on a fixed int even if the enum's constant order
 * changes. The arrays are sized from values().length at class load, and any constant not listed
 * keeps 0.
 */
package ui.chart;

import df.g_2;
import df.h_2;
import df.j_2;

// Ordinal lookup tables used by switches over the orientation and alignment enums.
public abstract class LegendEnumMapping {
    public static final int[] $SwitchMap$df$h_2 = new int[h_2.values().length];
    public static final int[] $SwitchMap$df$g_2;
    public static final int[] $SwitchMap$df$j_2;

    static {
        // Each store is wrapped on its own, so a constant missing at run time raises
        // NoSuchFieldError. That leaves only its own slot at 0 instead of aborting class
        // initialisation.
        try {
            $SwitchMap$df$h_2[h_2.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$df$h_2[h_2.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        // The g_2 table maps LEFT to 1, RIGHT to 2 and CENTER to 3. For example, if CENTER has
        // ordinal 0, slot 0 holds 3.
        $SwitchMap$df$g_2 = new int[g_2.values().length];
        try {
            $SwitchMap$df$g_2[g_2.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$df$g_2[g_2.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$df$g_2[g_2.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$df$j_2 = new int[j_2.values().length];
        try {
            $SwitchMap$df$j_2[j_2.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$df$j_2[j_2.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
