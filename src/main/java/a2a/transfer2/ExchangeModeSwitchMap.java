/*
 * Builds once, at class load, an array indexed by AmplitudeEntryPoint ordinal that maps
 * ALSO_EXCHANGE to 1, TRANSFERS_EXCHANGE to 2 and every other constant to 0.
 */
package a2a.transfer2;

import app.analytics.amplitude.AmplitudeEntryPoint;

// Ordinal lookup table for a when-expression over AmplitudeEntryPoint.
public abstract class ExchangeModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] sourceMapping = new int[AmplitudeEntryPoint.values().length];
        try {
            sourceMapping[AmplitudeEntryPoint.ALSO_EXCHANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMapping[AmplitudeEntryPoint.TRANSFERS_EXCHANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = sourceMapping;
    }
}
