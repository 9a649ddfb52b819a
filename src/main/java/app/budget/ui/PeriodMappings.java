/*
 * Maps PeriodPreset ordinals to 1, 2 and 3 for WEEK, THIRTY_DAYS and MONTH. All other constants
 * stay 0.
 */
package app.budget.ui;

import brinenor.limitorder.PeriodPreset;

public abstract class PeriodMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves the other
        // entries set.
        int[] mapping = new int[PeriodPreset.values().length];
        try {
            mapping[PeriodPreset.WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PeriodPreset.THIRTY_DAYS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PeriodPreset.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
