/*
 * Builds a lookup table that turns a call result's ordinal into a branch number from 1 to 4, so
 * code can switch on a call result through a plain int array.
 */
package norsavia.core;

/**
 * Maps call results to the branch indices used by switch statements over them.
 */
public abstract class CallResultSwitchMap {
    /**
     * Sized to the number of constants. Slots not set below stay 0. A constant that is missing at
     * run time throws NoSuchFieldError, which is swallowed and leaves its slot 0.
     */
    public static final int[] $SwitchMap$CallEvents$CallResult = new int[CallEvents.CallResult.values().length];

    static {
        try {
            $SwitchMap$CallEvents$CallResult[CallEvents.CallResult.Answered.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CallEvents$CallResult[CallEvents.CallResult.Rejected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CallEvents$CallResult[CallEvents.CallResult.Missed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$CallEvents$CallResult[CallEvents.CallResult.NotAnswered.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
