/*
 * Builds the same table as CardErrorMapping: INVALID_CARD 1, CARD_DISABLED 2,
 * CARD_VALIDATION_LIMIT_REACHED 3, MFA_INVALID_TOKEN 4, every other ErrorDescription.Type 0.
 */
package app.auth7;

import ru.telvoro.sso.domain.entity.ErrorDescription;

public abstract class CardErrorTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length so every ordinal is a valid index; a constant missing at run
        // time raises NoSuchFieldError, which skips just that entry.
        int[] mapping = new int[ErrorDescription.Type.values().length];
        try {
            mapping[ErrorDescription.Type.INVALID_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.CARD_DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.CARD_VALIDATION_LIMIT_REACHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.MFA_INVALID_TOKEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
