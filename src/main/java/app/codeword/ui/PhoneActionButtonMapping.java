/*
 * Maps the PhoneActionButtonType constants NO_ACCESS and PROCEED to 1 and 2 in an ordinal-indexed
 * array, built once at class load; every other constant reads 0.
 */
package app.codeword.ui;

import ru.telvoro.sso.presentation.model.PhoneActionButtonType;

public abstract class PhoneActionButtonMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PhoneActionButtonType.values().length];
        try {
            mapping[PhoneActionButtonType.NO_ACCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PhoneActionButtonType.PROCEED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
