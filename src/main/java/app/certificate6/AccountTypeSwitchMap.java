/*
 * Builds a lookup table indexed by AccountType ordinal: SAVING reads 1, CREDIT reads 2, and every
 * other constant reads 0, so a switch on these numbers treats unlisted types as the default case.
 */
package app.certificate6;

import ru.telvoro.businessmodel.account.AccountType;

public abstract class AccountTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AccountType.values().length];
        try {
            // If the enum loaded at run time lacks a constant, the NoSuchFieldError is caught and
            // that slot stays 0 instead of failing class initialization.
            mapping[AccountType.SAVING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountType.CREDIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
