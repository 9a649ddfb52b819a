package app.account4;

import ru.telvoro.businessmodel.account.AccountType;

public abstract class AccountTypeSwitchMap {
    /**
     * Indexed by AccountType ordinal: CREDIT maps to 1 and every other constant stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every ordinal has a slot.
        int[] mapping = new int[AccountType.values().length];
        try {
            mapping[AccountType.CREDIT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            // the constant may be missing from the runtime enum
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
