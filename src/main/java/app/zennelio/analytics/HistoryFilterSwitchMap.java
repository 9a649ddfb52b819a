/*
 * Builds a table from each HistoryFilter ordinal to a case number once, when the class
 * initializes: ALL 1, TRADES 2, PAYMENTS 3, REPOSIT 4 and IN_OUT 5. The array is sized from
 * values(), and any constant missing at runtime leaves its slot 0, which matches no case.
 */
package app.zennelio.analytics;

import ru.telvoro.elrarix.domain.entity.HistoryFilter;

public abstract class HistoryFilterSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HistoryFilter.values().length];
        try {
            mapping[HistoryFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HistoryFilter.TRADES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HistoryFilter.PAYMENTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HistoryFilter.REPOSIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HistoryFilter.IN_OUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
