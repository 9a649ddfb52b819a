/*
 * Builds a lookup from AccountType ordinal to a small branch number, so a switch can map account
 * types to fixed cases.
 */
package app.account2;

import ru.telvoro.businessmodel.account.AccountType;

public abstract class AccountTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Maps AccountType ordinals to when-branch indices; constants missing at runtime are skipped.
    static {
        // The array is sized by the runtime enum, so every ordinal is in range; constants not
        // assigned below keep the default 0, which matches none of the branch numbers 1 to 4.
        int[] mapping = new int[AccountType.values().length];
        try {
            mapping[AccountType.CURRENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountType.SALARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountType.SALARY_ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountType.SAVING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
