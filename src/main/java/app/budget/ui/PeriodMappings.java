package app.budget.ui;

import brinenor.limitorder.LimitOrderPeriod;

public abstract class PeriodMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Maps LimitOrderPeriod ordinals to labels 1–3, and any ordinal not listed stays 0. Each
        // store is guarded so that a missing constant leaves its slot at 0 instead of failing
        // class initialisation.
        int[] mapping = new int[LimitOrderPeriod.values().length];
        try {
            mapping[LimitOrderPeriod.WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[LimitOrderPeriod.THIRTY_DAYS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[LimitOrderPeriod.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
