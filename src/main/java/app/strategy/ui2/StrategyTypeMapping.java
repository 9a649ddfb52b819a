/*
 * Maps StrategyType ordinals to small switch numbers: IIA to 1, TM to 2 and every other constant
 * to 0.
 */
package app.strategy.ui2;

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType;

public abstract class StrategyTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StrategyType.values().length];
        // A NoSuchFieldError for a constant absent at run time is caught, and that slot is left at
        // 0.
        try {
            mapping[StrategyType.IIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StrategyType.TM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
