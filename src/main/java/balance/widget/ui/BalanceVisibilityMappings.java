/*
 * Builds a lookup table once, when the class is initialized, mapping BalanceVisibility ordinals to
 * 1 for Visible, 2 for Hidden and 3 for HiddenPartially.
 */
package balance.widget.ui;

import ru.telvoro.businessmodel.balance.BalanceVisibility;

public abstract class BalanceVisibilityMappings {

    /** Maps each BalanceVisibility ordinal to its when-branch index. */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[BalanceVisibility.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is caught so that its slot
        // stays 0 and the remaining entries are still filled.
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
