/*
 * Builds a table indexed by BalanceVisibility ordinals that gives Visible, Hidden and
 * HiddenPartially the case numbers 1, 2 and 3, so a switch can use fixed numbers even if the
 * enum's declaration order changes; unlisted slots stay 0.
 */
package analytics5;

import ru.telvoro.businessmodel.balance.BalanceVisibility;

/**
 * Maps balance visibility states to switch indices.
 */
public abstract class BalanceVisibilityMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Constants missing at runtime are skipped.
        int[] mapping = new int[BalanceVisibility.values().length];
        try {
            mapping[BalanceVisibility.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BalanceVisibility.Hidden.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BalanceVisibility.HiddenPartially.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
