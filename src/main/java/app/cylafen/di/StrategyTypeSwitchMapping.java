/*
 * Builds a one-time table from StrategyType ordinals to case numbers: IIA is 1 and TM is 2. Other
 * slots, and constants absent at runtime, stay 0.
 */
package app.cylafen.di;

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType;

// Maps StrategyType ordinals to switch case indices.
public abstract class StrategyTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[StrategyType.values().length];
        try {
            iArr[StrategyType.IIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StrategyType.TM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
