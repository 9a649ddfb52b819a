/*
 * Holds the same ordinal-to-case table as BalanceVisibilityMappings: Hidden maps to 1,
 * HiddenPartially to 2 and Visible to 3.
 */
package balance.settings.presentation;

import ru.telvoro.businessmodel.balance.BalanceVisibility;

public abstract class BalanceVisibilityMappingsCopy {
    // Maps BalanceVisibility ordinals to switch case indices.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any slot that gets no assignment stays 0, a value that none of the case numbers use.
        int[] mapping = new int[BalanceVisibility.values().length];
        try {
            mapping[BalanceVisibility.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BalanceVisibility.HiddenPartially.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BalanceVisibility.Visible.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
