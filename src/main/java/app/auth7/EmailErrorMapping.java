/*
 * Builds, once at class load, an ordinal-indexed table giving six email-sending error types of
 * ErrorDescription.Type the case numbers 1 to 6; any other type reads 0.
 */
package app.auth7;

import ru.telvoro.sso.domain.entity.ErrorDescription;

public abstract class EmailErrorMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Example: SEND_EMAIL_BLOCKED maps to 2 and NO_OPEN_ACCOUNTS to 6; a constant absent at
        // run time throws NoSuchFieldError and only its entry is skipped.
        int[] mapping = new int[ErrorDescription.Type.values().length];
        try {
            mapping[ErrorDescription.Type.SEND_EMAIL_LIMIT_REACHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.SEND_EMAIL_BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.MFA_INVALID_TOKEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.NEED_AWAIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.NO_VALID_EMAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.NO_OPEN_ACCOUNTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
