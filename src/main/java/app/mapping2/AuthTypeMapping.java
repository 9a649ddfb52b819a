/*
 * Builds a table indexed by AuthType ordinal that gives TEMPORARY through SILENT_BIOMETRICS the
 * numbers 1 to 6 in the order listed, with every other slot left at 0.
 */
package app.mapping2;

import ru.telvoro.businessmodel.authentication.AuthType;

public abstract class AuthTypeMapping {

    // Switch table for AuthType
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AuthType.values().length];
        // Each store has its own try, so a constant missing at run time only skips its own slot,
        // leaving it at 0, instead of failing the class's static setup.
        try {
            mapping[AuthType.TEMPORARY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AuthType.LOGIN_PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AuthType.PASSWORD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AuthType.PIN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AuthType.BIOMETRICS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AuthType.SILENT_BIOMETRICS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
