/*
 * Gives each LimitPeriod constant a switch case number, DAILY 1, MONTHLY 2 and UNKNOWN 3, read as
 * mapping[period.ordinal()]; any other constant's slot keeps the array default 0.
 */
package app.amountinput.flow;

import app.limits.LimitPeriod;

// Maps enum ordinals to switch case indices.
public abstract class PeriodSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LimitPeriod.values().length];
        try {
            mapping[LimitPeriod.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LimitPeriod.MONTHLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LimitPeriod.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
