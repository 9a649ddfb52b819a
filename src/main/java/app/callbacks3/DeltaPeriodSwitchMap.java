/*
 * Maps DeltaPeriodValue ordinals to switch case numbers: CUSTOM maps to 1, and every other ordinal
 * stays 0.
 */
package app.callbacks3;

import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue;

public abstract class DeltaPeriodSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DeltaPeriodValue.values().length];
        try {
            mapping[DeltaPeriodValue.CUSTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
