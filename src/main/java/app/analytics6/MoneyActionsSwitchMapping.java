/*
 * Maps MoneyActions ordinals to switch case numbers: REFILL gives 1 and WITHDRAW gives 2, while
 * any other constant stays 0 and falls to the default branch.
 */
package app.analytics6;

import ru.telvoro.qualanor.presentation.model.MoneyActions;

public abstract class MoneyActionsSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MoneyActions.values().length];
        try {
            mapping[MoneyActions.REFILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MoneyActions.WITHDRAW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
