/*
 * Maps the ordinal of each coupon chip type to a case number, FUTURE to 1 and PAST to 2, and
 * leaves 0 for any other constant. A named constant missing at run time is caught, and its slot
 * stays 0.
 */
package app.chart.details;

import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState;

public abstract class ChipTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] chipTypes = new int[QuoteDetailsBondCouponState.Content.ChipType.values().length];
        try {
            chipTypes[QuoteDetailsBondCouponState.Content.ChipType.FUTURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chipTypes[QuoteDetailsBondCouponState.Content.ChipType.PAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = chipTypes;
    }
}
