/*
 * Builds at class load a table from ErrorDescription.Type ordinal to case number: INVALID_GRANT 1,
 * MFA_INVALID_TOKEN 2, all other types 0.
 */
package app.auth7;

import ru.telvoro.sso.domain.entity.ErrorDescription;

public abstract class GrantErrorMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ErrorDescription.Type.values().length];
        try {
            mapping[ErrorDescription.Type.INVALID_GRANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.MFA_INVALID_TOKEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
