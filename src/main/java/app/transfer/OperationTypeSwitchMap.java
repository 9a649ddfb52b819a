/*
 * Lookup table from OperationType ordinals to case numbers 1 to 9 for a switch over transfer
 * types. The array has one slot per enum constant, and the static initializer fills it once. The
 * nine listed constants get 1 through 9 in listed order, and every other slot stays 0, a value
 * none of the assignments uses.
 */
package app.transfer;

import ru.telvoro.core.model.operation.OperationType;

public abstract class OperationTypeSwitchMap {
    /**
     * Sizing by values().length makes every ordinal a valid index, so a lookup never goes out of
     * bounds for any constant.
     */
    public static final int[] $SwitchMap$ru$telvoro$core$model$operation$OperationType = new int[OperationType.values().length];

    static {
        try {
            // Each assignment has its own try. A constant absent from the enum at run time then
            // throws NoSuchFieldError for that entry only, its slot stays 0, and the rest of the
            // table is still filled.
            $SwitchMap$ru$telvoro$core$model$operation$OperationType[OperationType.INTERNAL_TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$telvoro$core$model$operation$OperationType[OperationType.INTERNAL_RUB_TRANSFER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$telvoro$core$model$operation$OperationType[OperationType.FOREIGN_CURRENCY_TRANSFER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$telvoro$core$model$operation$OperationType[OperationType.CLIENT_INTERNAL_C2C.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$telvoro$core$model$operation$OperationType[OperationType.EXTERNAL_C2C.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$telvoro$core$model$operation$OperationType[OperationType.OTHER_INTERNAL_C2C.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$telvoro$core$model$operation$OperationType[OperationType.SALARY_C2C.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$telvoro$core$model$operation$OperationType[OperationType.FROM_EXTERNAL_C2C.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: RUBLE_TRANSFER_PHONE gets 9, so a switch reading this table jumps to its
            // ninth case whatever that constant's ordinal is.
            $SwitchMap$ru$telvoro$core$model$operation$OperationType[OperationType.RUBLE_TRANSFER_PHONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
