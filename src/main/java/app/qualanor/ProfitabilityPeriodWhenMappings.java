/*
 * Maps ProfitabilityPeriod ordinals to switch case numbers when the class loads: ALL to 1 and
 * TODAY to 2. Other ordinals stay 0 and match no case.
 */
package app.qualanor;

import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod;

public abstract class ProfitabilityPeriodWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ProfitabilityPeriod.values().length];
        try {
            iArr[ProfitabilityPeriod.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProfitabilityPeriod.TODAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
