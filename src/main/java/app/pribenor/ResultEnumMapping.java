package app.pribenor;

import sdk.ResultCode;

/**
 * Maps ResultCode ordinals to case numbers 1 to 4 in the order SUCCESS, FAILURE, CANCEL,
 * REPEAT. Unset slots stay 0.
 */
public abstract class ResultEnumMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResultCode.values().length];
        // A constant missing at runtime leaves its slot at 0 rather than aborting the initialiser.
        try {
            mapping[ResultCode.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultCode.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultCode.CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultCode.REPEAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
