/*
 * Builds, once when the class loads, a table indexed by AccountDetailsTab ordinal: UNKNOWN's slot
 * holds 1 and every other slot stays 0.
 */
package accountdetails.ui2;

import ru.telvoro.brimemex.presentation.model.AccountDetailsTab;

public abstract class AccountDetailsTabSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AccountDetailsTab.values().length];
        try {
            mapping[AccountDetailsTab.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
