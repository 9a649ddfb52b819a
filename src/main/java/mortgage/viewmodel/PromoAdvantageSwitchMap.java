/*
 * Maps the OPEN_DISCOUNTS and OPEN_PSK_INFO advantage actions to 1 and 2 in an array indexed by
 * ordinal, leaving every other AdvantageAction at 0.
 */
package mortgage.viewmodel;

import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsModel;

// Ordinal lookup table for switches over promo advantage actions.
public abstract class PromoAdvantageSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] actionMapping = new int[PromoDetailsModel.AdvantageAction.values().length];
        // The catch lets class loading continue if this constant is missing at run time.
        try {
            actionMapping[PromoDetailsModel.AdvantageAction.OPEN_DISCOUNTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[PromoDetailsModel.AdvantageAction.OPEN_PSK_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = actionMapping;
    }
}
