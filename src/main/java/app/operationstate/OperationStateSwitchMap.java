/*
 * Maps each OperationState constant to a switch case number through an array indexed by ordinal.
 */
package app.operationstate;

import app.operation.OperationState;

public abstract class OperationStateSwitchMap {
    /**
     * The array is allocated in the field initializer and filled in the static block that follows.
     * ONGOING, COMPLETED_WITH_VALUE, COMPLETED_WITHOUT_VALUE, COMPLETED_WITH_ERROR and NONE get 1
     * to 5 in that order. Because NONE is 5 rather than 0, a slot reads 0 just for a constant not
     * listed here.
     */
    public static final int[] $SwitchMap$app$operation$OperationState = new int[OperationState.values().length];

    static {
        try {
            $SwitchMap$app$operation$OperationState[OperationState.ONGOING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$operation$OperationState[OperationState.COMPLETED_WITH_VALUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$operation$OperationState[OperationState.COMPLETED_WITHOUT_VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$operation$OperationState[OperationState.COMPLETED_WITH_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$operation$OperationState[OperationState.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
