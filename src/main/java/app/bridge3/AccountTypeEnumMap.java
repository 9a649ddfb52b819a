/*
 * Maps each account type's ordinal to a case number: CURRENT 1, SAVING 2, CREDIT 3. Any other
 * constant is left at 0.
 */
package app.bridge3;

import ru.telvoro.businessmodel.account.AccountType;

public abstract class AccountTypeEnumMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AccountType.values().length];
        iArr[AccountType.CURRENT.ordinal()] = 1;
        iArr[AccountType.SAVING.ordinal()] = 2;
        iArr[AccountType.CREDIT.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
