/*
 * Maps each safe box status ordinal to a case number: ACTIVE 1 and EXPIRED 2. Any other constant
 * stays 0.
 */
package app.bridge3;

import ru.telvoro.mainproductscache.domain.entity.SafeBoxEntity;

public abstract class SafeBoxStatusEnumMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SafeBoxEntity.StatusEntity.values().length];
        iArr[SafeBoxEntity.StatusEntity.ACTIVE.ordinal()] = 1;
        iArr[SafeBoxEntity.StatusEntity.EXPIRED.ordinal()] = 2;
        $EnumSwitchMapping$0 = iArr;
    }
}
