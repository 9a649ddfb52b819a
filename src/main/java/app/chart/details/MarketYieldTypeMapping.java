/*
 * Builds two case tables, indexed by ordinal, when the class loads. The first gives Market OTC 1
 * and MOEX 2, and the second gives YieldType Call 1 and Offer 2. Constants not named read 0.
 */
package app.chart.details;

import ru.telvoro.elrarix.domain.entity.Market;
import ru.telvoro.dalrarel.domain.entity.YieldType;

public abstract class MarketYieldTypeMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] markets = new int[Market.values().length];
        try {
            markets[Market.OTC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            markets[Market.MOEX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = markets;
        // This table numbers Call before Offer, and SecurityCouponYieldMapping numbers them the
        // other way. A case number means something only together with its own table.
        int[] yieldTypes = new int[YieldType.values().length];
        try {
            yieldTypes[YieldType.Call.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            yieldTypes[YieldType.Offer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = yieldTypes;
    }
}
