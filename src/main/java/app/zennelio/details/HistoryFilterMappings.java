/*
 * Builds an int table once, indexed by HistoryFilter ordinal. ALL, TRADES, PAYMENTS, REPOSIT and
 * IN_OUT map to 1 through 5 in that order, and any other constant keeps 0.
 */
package app.zennelio.details;

import ru.telvoro.elrarix.domain.entity.HistoryFilter;

public abstract class HistoryFilterMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HistoryFilter.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime throws
        // NoSuchFieldError, leaves its slot at 0 and does not stop the rest.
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
