/*
 * Maps SecurityType Stock, Bond and Fund to case numbers 1, 2 and 3; every other constant, such as
 * FX or Unknown, keeps 0.
 */
package app.portfolio.enummap;

import ru.telvoro.elrarix.domain.entity.SecurityType;

public abstract class SecurityTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SecurityType.values().length];
        iArr[SecurityType.Stock.ordinal()] = 1;
        iArr[SecurityType.Bond.ordinal()] = 2;
        iArr[SecurityType.Fund.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
