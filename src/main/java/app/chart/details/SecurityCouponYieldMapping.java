/*
 * Builds three case tables, indexed by ordinal, when the class loads: security type, coupon type
 * and yield type. In the first two only Bond and FIXED get a case, 1, so every other security or
 * coupon type reads 0.
 */
package app.chart.details;

import ru.telvoro.elrarix.domain.entity.SecurityType;
import ru.telvoro.dalrarel.domain.entity.CouponType;
import ru.telvoro.dalrarel.domain.entity.YieldType;

public abstract class SecurityCouponYieldMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] securityTypes = new int[SecurityType.values().length];
        try {
            securityTypes[SecurityType.Bond.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each field is published as soon as its table is done, so the three are set in the order
        // 0, 1, 2.
        $EnumSwitchMapping$0 = securityTypes;
        int[] couponTypes = new int[CouponType.values().length];
        try {
            couponTypes[CouponType.FIXED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = couponTypes;
        int[] yieldTypes = new int[YieldType.values().length];
        try {
            // Here Offer is 1 and Call is 2, which is the reverse of the yield tables in
            // MarketYieldTypeMapping and YieldTabTypeMapping.
            yieldTypes[YieldType.Offer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            yieldTypes[YieldType.Call.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = yieldTypes;
    }
}
