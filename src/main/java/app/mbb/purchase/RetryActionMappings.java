/*
 * Holds a lookup table from RetryAction ordinal to switch case number: Retry 1, OpenNewAccount 2,
 * OpenMainScreen 3, and 0 for any other constant.
 */
package app.mbb.purchase;

import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseEvent;

public abstract class RetryActionMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MbbPurchaseEvent.RetryAction.values().length];
        // Each slot is set in its own try block, so a constant missing at run time leaves just
        // that slot at 0.
        try {
            mapping[MbbPurchaseEvent.RetryAction.Retry.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MbbPurchaseEvent.RetryAction.OpenNewAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MbbPurchaseEvent.RetryAction.OpenMainScreen.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
