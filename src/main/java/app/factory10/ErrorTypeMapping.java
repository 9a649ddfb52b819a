/*
 * Maps each ErrorDescription.Type ordinal to a switch case number: BAD_SECRET_WORD gives 1,
 * SECRET_WORD_BLOCKED gives 2, and every other type stays 0.
 */
package app.factory10;

import ru.telvoro.sso.domain.entity.ErrorDescription;

public abstract class ErrorTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ErrorDescription.Type.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is caught so the remaining
        // entries are still filled.
        try {
            mapping[ErrorDescription.Type.BAD_SECRET_WORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.SECRET_WORD_BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
