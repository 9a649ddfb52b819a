/*
 * Maps AccountType ordinals to case numbers: CREDIT gets 1, and every other constant, or CREDIT if
 * missing at runtime, stays 0.
 */
package app.brinolin.contacts;

import ru.telvoro.businessmodel.account.AccountType;

public abstract class AccountTypeSwitchMap {
    public static final int[] mapping;

    static {
        int[] iArr = new int[AccountType.values().length];
        try {
            iArr[AccountType.CREDIT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        mapping = iArr;
    }
}
