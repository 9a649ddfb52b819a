/*
 * Builds, once, a table from OperationStatusType ordinal to case number: ERROR is 1, DONE is 2,
 * WAITING is 3, and any other constant is 0. Each try lets a constant absent at run time leave its
 * slot at 0 instead of failing class initialization.
 */
package app.strategy.ui;

import ru.telvoro.rcapitalcommon.domain.entity.history.OperationStatusType;

public abstract class OperationStatusMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] statuses = new int[OperationStatusType.values().length];
        try {
            statuses[OperationStatusType.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[OperationStatusType.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[OperationStatusType.WAITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statuses;
    }
}
