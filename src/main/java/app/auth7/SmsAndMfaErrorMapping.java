/*
 * Builds at class load the widest of these tables, giving fifteen ErrorDescription.Type values the
 * case numbers 1 to 15 for SMS, email, one-time code, device and MFA failures; all other types
 * read 0.
 */
package app.auth7;

import ru.telvoro.sso.domain.entity.ErrorDescription;

public abstract class SmsAndMfaErrorMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each try guards one entry: if a constant is absent from the enum at run time,
        // NoSuchFieldError skips it and the other fourteen are still set.
        int[] mapping = new int[ErrorDescription.Type.values().length];
        // The email limit and block errors take 1 and 2, while the matching SMS errors take 3 and
        // 4, so the two channels stay distinct cases.
        try {
            mapping[ErrorDescription.Type.SEND_EMAIL_LIMIT_REACHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.SEND_EMAIL_BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.SENDSMS_LIMIT_REACHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.SENDSMS_BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.MFA_FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.PASSWORD_LIMIT_REACHED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.WRONG_IMSI.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.MFA_INVALID_TOKEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.WRONG_OTP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.NEED_NEW_SMS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.NEED_NEW_EMAIL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.MFA_PASSWORD_REQUIRED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.MFA_USERNAME_PASSWORD_REQUIRED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.INVALID_DEVICE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // NEED_AWAIT is 15 here but 1 in SsoErrorMapping; a number only has meaning within its own
        // table.
        try {
            mapping[ErrorDescription.Type.NEED_AWAIT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
