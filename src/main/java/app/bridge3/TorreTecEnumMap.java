/*
 * Maps each address level ordinal to a case number in this order: DEFAULT 1, FULL 2, REGION 3,
 * AREA 4, SETTLEMENT 5, STREET 6, HOUSE 7. The array covers all constants, so any level not listed
 * reads 0.
 */
package app.bridge3;

import ru.telvoro.eltavo.TorreTecActions;

public abstract class TorreTecEnumMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TorreTecActions.AddressLevel.values().length];
        iArr[TorreTecActions.AddressLevel.DEFAULT.ordinal()] = 1;
        iArr[TorreTecActions.AddressLevel.FULL.ordinal()] = 2;
        iArr[TorreTecActions.AddressLevel.REGION.ordinal()] = 3;
        iArr[TorreTecActions.AddressLevel.AREA.ordinal()] = 4;
        iArr[TorreTecActions.AddressLevel.SETTLEMENT.ordinal()] = 5;
        iArr[TorreTecActions.AddressLevel.STREET.ordinal()] = 6;
        iArr[TorreTecActions.AddressLevel.HOUSE.ordinal()] = 7;
        $EnumSwitchMapping$0 = iArr;
    }
}
