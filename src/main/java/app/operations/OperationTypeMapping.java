/*
 * Builds two lookup tables when the class loads: one for OperationType and one for DisplayMode. A
 * switch over either enum uses them to turn a constant's ordinal into a small case number. Each
 * array has one slot per constant that exists at runtime. Listed constants get 1 upward in the
 * order shown, and unlisted ones stay 0, which selects the default branch. Every store is wrapped
 * in its own try, so a constant that no longer exists throws NoSuchFieldError, which is caught.
 * Only that slot is left at 0, and the rest of the table is still built.
 */
package app.operations;

import ru.telvoro.core.model.operation.OperationType;

/* Ordinal-to-branch tables used by switches over OperationType and DisplayMode. */
public abstract class OperationTypeMapping {
    /**
     * Indexed by OperationType.ordinal(): INTERNAL_TRANSFER reads 1 and C2B_QR reads 9. Any
     * OperationType not listed below reads 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by DisplayMode.ordinal(). Since DisplayMode declares FAST, TEMPLATE and NONE in that
     * order, this table comes out as [1, 2, 3].
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[OperationType.values().length];
        try {
            iArr[OperationType.INTERNAL_TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[OperationType.INTERNAL_RUB_TRANSFER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[OperationType.CLIENT_INTERNAL_C2C.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[OperationType.EXTERNAL_C2C.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[OperationType.OTHER_INTERNAL_C2C.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[OperationType.SALARY_C2C.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[OperationType.FROM_EXTERNAL_C2C.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[OperationType.RUBLE_TRANSFER_PHONE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[OperationType.C2B_QR.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] modeArr = new int[DisplayMode.values().length];
        try {
            modeArr[DisplayMode.FAST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeArr[DisplayMode.TEMPLATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeArr[DisplayMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = modeArr;
    }
}
