/*
 * Builds two ordinal-indexed arrays at class load: the first maps BelnoLorMode.ADD to 1, the
 * second maps AmplitudeEntryPoint.TEMPLATE_LIST to 1, and all other slots stay 0.
 */
package a2a.transfer2;

import ru.telvoro.a2a.presentation.model.belnolor.BelnoLorMode;

import app.analytics.amplitude.AmplitudeEntryPoint;

// Ordinal lookup tables for when-expressions over the enums below.
public abstract class TemplateModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] modeMapping = new int[BelnoLorMode.values().length];
        // A NoSuchFieldError from an absent constant is caught, so its slot just stays 0.
        try {
            modeMapping[BelnoLorMode.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = modeMapping;
        int[] sourceMapping = new int[AmplitudeEntryPoint.values().length];
        try {
            sourceMapping[AmplitudeEntryPoint.TEMPLATE_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = sourceMapping;
    }
}
