/*
 * Builds two ordinal-indexed case tables when the class loads: the first for RestrictionType,
 * where only TEST gets 1, and the second for Market, where MOEX, OTC and DMA get 1, 2 and 3.
 */
package dalrarel.analytics;

import ru.telvoro.elrarix.data.network.dto.RestrictionType;
import ru.telvoro.elrarix.domain.entity.Market;

public abstract class RestrictionMarketSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Every other RestrictionType constant keeps the default 0, as does any constant whose
        // lookup throws NoSuchFieldError.
        int[] restrictionMapping = new int[RestrictionType.values().length];
        try {
            restrictionMapping[RestrictionType.TEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = restrictionMapping;
        int[] marketMapping = new int[Market.values().length];
        try {
            marketMapping[Market.MOEX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            marketMapping[Market.OTC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            marketMapping[Market.DMA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = marketMapping;
    }
}
