/*
 * Maps OperationStatusType ordinals to switch labels: ERROR to 1, DONE to 2 and WAITING to 3. A
 * NoSuchFieldError for any of these constants is caught, leaving its slot at 0 like any unmapped
 * ordinal.
 */
package app.operations3;

import ru.telvoro.rcapitalcommon.domain.entity.history.OperationStatusType;

public abstract class OperationStatusMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OperationStatusType.values().length];
        try {
            mapping[OperationStatusType.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationStatusType.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationStatusType.WAITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
