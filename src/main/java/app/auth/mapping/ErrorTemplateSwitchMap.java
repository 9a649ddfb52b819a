/*
 * Builds a lookup table from each ErrorTemplateType ordinal to a fixed case number from 1 to 8, so
 * a switch can branch on stable numbers instead of raw ordinals; constants not listed keep 0.
 */
package app.auth.mapping;

import ru.telvoro.authentication.presentation.model.ErrorTemplateType;

public abstract class ErrorTemplateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from the enum's current constant count, so every ordinal at run time
        // is a valid index.
        int[] mapping = new int[ErrorTemplateType.values().length];
        try {
            // Each assignment sits in its own try block: if a constant is absent from the loaded
            // enum, NoSuchFieldError is swallowed and only that slot stays 0.
            mapping[ErrorTemplateType.OTP_ATTEMPT_LIMIT_EXCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorTemplateType.CARD_VALIDATION_ATTEMPT_LIMIT_EXCEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorTemplateType.PASSWORD_ATTEMPT_LIMIT_EXCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorTemplateType.AUTH_SESSION_EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorTemplateType.UNABLE_TO_SIGN_IN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorTemplateType.ACCESS_DENIED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorTemplateType.SECRET_WORD_ATTEMPT_LIMIT_EXCEEDED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ErrorTemplateType.IMSI_CHANGED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
