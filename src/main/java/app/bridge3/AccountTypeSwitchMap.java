/*
 * Builds, once at class load, a table from AccountType ordinal to branch number: CURRENT gets 1,
 * SAVING gets 2, and every other constant keeps the default 0.
 */
package app.bridge3;

import ru.telvoro.businessmodel.account.AccountType;

// Maps account type ordinals to when-branch indices.
public abstract class AccountTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] typeMapping = new int[AccountType.values().length];
        try {
            typeMapping[AccountType.CURRENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMapping[AccountType.SAVING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = typeMapping;
    }
}
