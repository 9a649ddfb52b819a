/*
 * Builds at class load a table from SetPasswordBackPressStrategy ordinals to case numbers: NONE 1,
 * BACK 2, PHONE 3.
 */
package app.auth7;

import ru.telvoro.sso.presentation.model.SetPasswordBackPressStrategy;

public abstract class SetPasswordBackPressMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // NONE gets 1, not 0, so 0 is left only for constants that are not listed here.
        int[] mapping = new int[SetPasswordBackPressStrategy.values().length];
        try {
            mapping[SetPasswordBackPressStrategy.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SetPasswordBackPressStrategy.BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SetPasswordBackPressStrategy.PHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
