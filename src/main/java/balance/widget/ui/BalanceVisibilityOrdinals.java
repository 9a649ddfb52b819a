/*
 * Fills a static table at class initialization that maps the ordinal of each BalanceVisibility
 * constant to 1 for Visible, 2 for Hidden and 3 for HiddenPartially.
 */
package balance.widget.ui;

import ru.telvoro.businessmodel.balance.BalanceVisibility;

public abstract class BalanceVisibilityOrdinals {

    /** Maps each BalanceVisibility ordinal to its when-branch index. */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array length equals the number of constants, so every ordinal is a valid index, and
        // any constant other than the three named reads 0.
        int[] iArr = new int[BalanceVisibility.values().length];
        // A NoSuchFieldError for an absent constant is caught entry by entry, leaving only that
        // slot at 0.
        try {
            iArr[BalanceVisibility.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BalanceVisibility.Hidden.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BalanceVisibility.HiddenPartially.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
