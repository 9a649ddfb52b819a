/*
 * Builds a lookup from each HistoryFilter ordinal to a fixed 1-based branch number, so switches
 * over the enum branch on these numbers rather than on raw ordinals.
 */
package app.history;

import ru.telvoro.elrarix.domain.entity.HistoryFilter;

public abstract class HistoryFilterMapping {
    // Branch index for each HistoryFilter ordinal, used by switches over the enum.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array length follows the enum's current size, and ordinals not listed stay 0. Each
        // entry is guarded so that a constant missing at run time raises NoSuchFieldError, which
        // is ignored rather than failing class init. For example, TRADES always maps to 2 whatever
        // its ordinal.
        int[] mapping = new int[HistoryFilter.values().length];
        try {
            mapping[HistoryFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[HistoryFilter.TRADES.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[HistoryFilter.PAYMENTS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[HistoryFilter.REPOSIT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[HistoryFilter.IN_OUT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
