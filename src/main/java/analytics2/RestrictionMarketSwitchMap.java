/*
 * Lookup tables from enum ordinal to switch case number: RestrictionType.TEST maps to 1, and
 * Market OTC, MOEX and DMA map to 1, 2 and 3; every other constant keeps 0.
 */
package analytics2;

import ru.telvoro.elrarix.data.network.dto.RestrictionType;
import ru.telvoro.elrarix.domain.entity.Market;

public abstract class RestrictionMarketSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[RestrictionType.values().length];
        iArr[RestrictionType.TEST.ordinal()] = 1;
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[Market.values().length];
        iArr2[Market.OTC.ordinal()] = 1;
        iArr2[Market.MOEX.ordinal()] = 2;
        iArr2[Market.DMA.ordinal()] = 3;
        $EnumSwitchMapping$1 = iArr2;
    }
}
