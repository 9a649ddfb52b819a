/*
 * Maps each HistoryOperationType ordinal of a balance history operation to a case number, BUY_GIFT
 * 1, COMPLETED_TASK 2 and RESTART_CYCLE 3, for integer switches elsewhere.
 */
package app.gift.ui;

import ru.telvoro.qualelix.domain.entity.BalanceHistoryEntity;

public abstract class HistoryOperationTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[BalanceHistoryEntity.HistoryOperationEntity.HistoryOperationType.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is swallowed so the rest of
        // the table still fills.
        try {
            is[BalanceHistoryEntity.HistoryOperationEntity.HistoryOperationType.BUY_GIFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BalanceHistoryEntity.HistoryOperationEntity.HistoryOperationType.COMPLETED_TASK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BalanceHistoryEntity.HistoryOperationEntity.HistoryOperationType.RESTART_CYCLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
