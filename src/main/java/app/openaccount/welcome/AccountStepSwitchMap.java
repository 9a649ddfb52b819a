/*
 * Holds a StepEnum-ordinal lookup table where FULL_FORM maps to 1, DONE to 2 and every other step
 * to 0.
 */
package app.openaccount.welcome;

import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity;

public abstract class AccountStepSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each step ordinal to its branch index in a when-expression.
    static {
        int[] mapping = new int[AccountsInfoEntity.StepEnum.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, leaving that slot 0.
        try {
            mapping[AccountsInfoEntity.StepEnum.FULL_FORM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountsInfoEntity.StepEnum.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
