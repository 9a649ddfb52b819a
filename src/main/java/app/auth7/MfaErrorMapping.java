/*
 * Builds at class load a table where only MFA_INVALID_TOKEN maps to 1 and every other
 * ErrorDescription.Type maps to 0.
 */
package app.auth7;

import ru.telvoro.sso.domain.entity.ErrorDescription;

public abstract class MfaErrorMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ErrorDescription.Type.values().length];
        try {
            mapping[ErrorDescription.Type.MFA_INVALID_TOKEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
