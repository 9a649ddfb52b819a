/*
 * Builds a lookup from each ESIA permission auth Status ordinal to case numbers 1 to 4, in the
 * order AUTH_FAILED, CONFIRMATION_REQUIRED, ACCESS_ALLOWED and ACCESS_REJECTED.
 */
package app.bravitro.esia;

import ru.telvoro.digitalrubleesia.presentation.model.EsiaAuthResult;

public abstract class EsiaAuthStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array has one slot per Status constant, so any constant not listed keeps 0. A
        // constant missing at run time raises NoSuchFieldError, which is swallowed, so its slot
        // also stays 0.
        int[] mapping = new int[EsiaAuthResult.EsiaPermissionAuthResult.Status.values().length];
        try {
            mapping[EsiaAuthResult.EsiaPermissionAuthResult.Status.AUTH_FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EsiaAuthResult.EsiaPermissionAuthResult.Status.CONFIRMATION_REQUIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EsiaAuthResult.EsiaPermissionAuthResult.Status.ACCESS_ALLOWED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EsiaAuthResult.EsiaPermissionAuthResult.Status.ACCESS_REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
