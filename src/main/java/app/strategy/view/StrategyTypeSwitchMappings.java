/*
 * The same ordinal table for StrategyType alone: IIA becomes 1, TM becomes 2, and any other or
 * missing constant stays 0.
 */
package app.strategy.view;

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType;

public abstract class StrategyTypeSwitchMappings {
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
