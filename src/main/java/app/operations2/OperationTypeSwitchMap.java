/*
 * Gives each OperationType ordinal a case number, from PHONE_TRANSFER 1 through UNKNOWN 5 in the
 * order written, with 0 for any constant not listed.
 */
package app.operations2;

import ru.telvoro.cytelix.domain.entity.OperationType;

public abstract class OperationTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OperationType.values().length];
        // Each assignment sits in its own try, so a constant missing at run time costs only its
        // own slot, which stays 0.
        try {
            mapping[OperationType.PHONE_TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationType.TRANSFER_C2C.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationType.TRANSFER_BY_REQUISITES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationType.CASH_WITHDRAWAL_REQUEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
