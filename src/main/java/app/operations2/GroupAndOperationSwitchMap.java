/*
 * Holds two ordinal-indexed case tables. In the group type table only CASH_WITHDRAWAL gets a
 * number, 1. The operation type table numbers PHONE_TRANSFER 1, TRANSFER_C2C 2,
 * TRANSFER_BY_REQUISITES 3, CASH_WITHDRAWAL_REQUEST 4 and UNKNOWN 5. Unlisted constants read 0,
 * and a constant missing at run time is skipped by the caught error.
 */
package app.operations2;

import ru.telvoro.cytelix.domain.entity.GroupType;
import ru.telvoro.cytelix.domain.entity.OperationType;

public abstract class GroupAndOperationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] groupMapping = new int[GroupType.values().length];
        try {
            groupMapping[GroupType.CASH_WITHDRAWAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = groupMapping;
        // This table carries the same numbers as OperationTypeSwitchMap.$EnumSwitchMapping$0 but
        // is a separate array, so writing into one leaves the other unchanged.
        int[] operationMapping = new int[OperationType.values().length];
        try {
            operationMapping[OperationType.PHONE_TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationMapping[OperationType.TRANSFER_C2C.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operationMapping[OperationType.TRANSFER_BY_REQUISITES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            operationMapping[OperationType.CASH_WITHDRAWAL_REQUEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            operationMapping[OperationType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = operationMapping;
    }
}
