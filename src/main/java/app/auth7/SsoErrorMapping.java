/*
 * Builds at class load a table giving four ErrorDescription.Type values case numbers: NEED_AWAIT
 * 1, WRONG_IMSI 2, SENDSMS_LIMIT_REACHED 3, SENDSMS_BLOCKED 4; every other type reads 0.
 */
package app.auth7;

import ru.telvoro.sso.domain.entity.ErrorDescription;

public abstract class SsoErrorMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by ordinal, so the length has to match values().length.
        int[] mapping = new int[ErrorDescription.Type.values().length];
        try {
            mapping[ErrorDescription.Type.NEED_AWAIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.WRONG_IMSI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.SENDSMS_LIMIT_REACHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorDescription.Type.SENDSMS_BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
