/*
 * Builds, once, when the class is initialized, an int array indexed by CashbackCategory ordinal.
 * PAID_PAYOUT, SAVING, SUBSCRIPTION and RESTRICTION map to 1 through 4. Any other constant keeps
 * 0.
 */
package cashback.ui3;

import app.cashback.state.CashbackCategory;

// Ordinal-to-branch table for when expressions over CashbackCategory (the bar type).
public abstract class PayoutTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing by values().length makes every ordinal a valid index.
        int[] mapping = new int[CashbackCategory.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant leaves just that slot
        // at 0.
        try {
            mapping[CashbackCategory.PAID_PAYOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CashbackCategory.SAVING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CashbackCategory.SUBSCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CashbackCategory.RESTRICTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
