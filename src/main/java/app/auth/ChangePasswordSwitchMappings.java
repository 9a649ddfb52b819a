/*
 * Maps ChangePasswordType ordinals to switch case numbers 1 to 4, in the order CARD,
 * RECOVERY_BY_EMAIL, EMAIL, DEFAULT.
 */
package app.auth;

import ru.telvoro.sso.domain.entity.ChangePasswordType;

public abstract class ChangePasswordSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Constants that are unlisted or missing keep 0 in their slot. A NoSuchFieldError from any
        // single line is caught, so the remaining entries still fill.
        int[] is = new int[ChangePasswordType.values().length];
        try {
            is[ChangePasswordType.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangePasswordType.RECOVERY_BY_EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangePasswordType.EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangePasswordType.DEFAULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
