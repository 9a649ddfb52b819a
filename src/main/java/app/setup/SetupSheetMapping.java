/*
 * Translates SetupNotCompletedSheetResult ordinals into small case numbers: Close maps to 1,
 * Continue maps to 2 and the slot of any other constant stays 0.
 */
package app.setup;

import ru.telvoro.mainv2.domain.entity.SetupNotCompletedSheetResult;

public abstract class SetupSheetMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SetupNotCompletedSheetResult.values().length];
        // Each lookup is guarded against NoSuchFieldError, so if a constant is missing at run time
        // its entry stays 0 and the static setup still completes.
        try {
            mapping[SetupNotCompletedSheetResult.Close.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SetupNotCompletedSheetResult.Continue.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
