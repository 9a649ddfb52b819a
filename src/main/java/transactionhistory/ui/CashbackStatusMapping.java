/*
 * Builds a table from each status ordinal to a case number: 1 for CALCULATED, 2 for PRE_CALCULATED
 * and 3 for PENDING, with any other status left at 0.
 */
package transactionhistory.ui;

import ru.telvoro.dorlevan.domain.entity.CashbackStatusEntity;

public abstract class CashbackStatusMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CashbackStatusEntity.values().length];
        try {
            mapping[CashbackStatusEntity.CALCULATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each entry is guarded, so a constant missing at run time only leaves its entry at 0.
        try {
            mapping[CashbackStatusEntity.PRE_CALCULATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CashbackStatusEntity.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
