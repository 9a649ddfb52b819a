/*
 * Maps SecurityType ordinals to case numbers 1 to 8: Stock, Bond, Fund, FX, Uif, StrategyIIA,
 * StrategyTm and Unknown in that order; any other constant keeps the array default 0.
 */
package app.portfolio.enummap;

import ru.telvoro.elrarix.domain.entity.SecurityType;

public abstract class SecurityTypeFullSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SecurityType.values().length];
        iArr[SecurityType.Stock.ordinal()] = 1;
        iArr[SecurityType.Bond.ordinal()] = 2;
        iArr[SecurityType.Fund.ordinal()] = 3;
        iArr[SecurityType.FX.ordinal()] = 4;
        iArr[SecurityType.Uif.ordinal()] = 5;
        iArr[SecurityType.StrategyIIA.ordinal()] = 6;
        iArr[SecurityType.StrategyTm.ordinal()] = 7;
        iArr[SecurityType.Unknown.ordinal()] = 8;
        $EnumSwitchMapping$0 = iArr;
    }
}
