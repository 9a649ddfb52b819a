/*
 * Maps ProfitabilityPeriod ordinals to switch indexes: ALL to 1, TODAY to 2. Any other period
 * stays 0.
 */
package app.qualevex;

import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod;

public abstract class ProfitabilityPeriodMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every ordinal has a slot. A missing constant is caught
        // separately and only leaves its own slot at 0.
        int[] mapping = new int[ProfitabilityPeriod.values().length];
        try {
            mapping[ProfitabilityPeriod.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfitabilityPeriod.TODAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
