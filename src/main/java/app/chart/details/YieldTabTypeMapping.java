/*
 * Holds two case tables, indexed by ordinal, filled at class load. YieldType gives Call 1 and
 * Offer 2. SecurityDetailsTabType gives EMITENT_DESCRIPTION 1, SECURITY_DESCRIPTION 2, COUPON 3
 * and SIMPLE_MAIN_BOND 4.
 */
package app.chart.details;

import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType;
import ru.telvoro.dalrarel.domain.entity.YieldType;

public abstract class YieldTabTypeMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] yieldTypes = new int[YieldType.values().length];
        try {
            yieldTypes[YieldType.Call.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            yieldTypes[YieldType.Offer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = yieldTypes;
        // Tab types other than these four keep 0, so a lookup on them finds none of the numbered
        // cases.
        int[] tabTypes = new int[SecurityDetailsTabType.values().length];
        try {
            tabTypes[SecurityDetailsTabType.EMITENT_DESCRIPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabTypes[SecurityDetailsTabType.SECURITY_DESCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabTypes[SecurityDetailsTabType.COUPON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // If this constant is missing at run time, only its own entry is skipped; the three
            // tabs above keep their numbers.
            tabTypes[SecurityDetailsTabType.SIMPLE_MAIN_BOND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = tabTypes;
    }
}
