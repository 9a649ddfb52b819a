/*
 * Builds at class load a table from AccountType ordinals to branch numbers. CREDIT_CARD_ACCOUNT
 * gives 1 and DEBIT_ACCOUNT gives 2; any constant left unassigned, or missing at runtime, stays 0.
 */
package app.installment;

import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountType;

// Maps AccountType ordinals to the branch indices of a when expression.
public abstract class AccountTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AccountType.values().length];
        try {
            mapping[AccountType.CREDIT_CARD_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountType.DEBIT_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
