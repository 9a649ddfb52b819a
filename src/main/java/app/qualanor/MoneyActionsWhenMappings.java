/*
 * Maps MoneyActions ordinals to switch case numbers when the class loads: REFILL to 1 and WITHDRAW
 * to 2, with any other ordinal left at 0.
 */
package app.qualanor;

import ru.telvoro.qualanor.presentation.model.MoneyActions;

public abstract class MoneyActionsWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[MoneyActions.values().length];
        try {
            iArr[MoneyActions.REFILL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MoneyActions.WITHDRAW.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
