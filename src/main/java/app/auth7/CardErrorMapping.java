/*
 * Builds once, at class load, a table giving each ErrorDescription.Type a card error case number
 * from 1 to 4, and 0 for any type not listed.
 */
package app.auth7;

import ru.telvoro.sso.domain.entity.ErrorDescription;

public abstract class CardErrorMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ErrorDescription.Type.values().length];
        // Each entry has its own try, so a constant absent from the enum at run time throws
        // NoSuchFieldError and only that entry stays 0.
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
