/*
 * Builds, once at class load, an ordinal-indexed table giving seven email validation error types
 * of ErrorDescription.Type the case numbers 1 to 7, and 0 to every other type.
 */
package app.auth7;

import ru.telvoro.sso.domain.entity.ErrorDescription;

public abstract class EmailValidationMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Shared types get different numbers than in EmailErrorMapping: NO_VALID_EMAIL is 1 here
        // but 5 there, and NEED_AWAIT is 7 here but 4 there, so each table is read against its own
        // case list.
        int[] mapping = new int[ErrorDescription.Type.values().length];
        try {
            mapping[ErrorDescription.Type.NO_VALID_EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.NO_UNIQ_TO_VALID_EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.EXCEEDED_ALLOWED_AMOUNT_USERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.MFA_INVALID_TOKEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.NO_OPEN_ACCOUNTS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.MFA_INVALID_EMAIL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.NEED_AWAIT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
