/*
 * Precomputes a lookup from EsiaPermissionAuthResult status ordinals to switch case numbers.
 * AUTH_FAILED gives 1, CONFIRMATION_REQUIRED gives 2, and every other status stays 0.
 */
package bravitro.auth;

import ru.telvoro.zalvinix.presentation.model.esia.EsiaAuthResult;

public abstract class EsiaAuthStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EsiaAuthResult.EsiaPermissionAuthResult.Status.values().length];
        // If a constant is absent at runtime, its slot stays 0 and class initialization still
        // completes.
        try {
            mapping[EsiaAuthResult.EsiaPermissionAuthResult.Status.AUTH_FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EsiaAuthResult.EsiaPermissionAuthResult.Status.CONFIRMATION_REQUIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
