/*
 * Maps Route.TestFeatureType ordinals to fixed case numbers, REGISTRATION to 1 and C2G to 2, so a
 * switch branches on stable numbers; unlisted ordinals stay 0.
 */
package app.belvetro;

import ru.telvoro.dalvaro.presentation.navigation.Route;

public abstract class FeatureTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] iArr = new int[Route.TestFeatureType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so only its
        // slot stays 0.
        try {
            iArr[Route.TestFeatureType.REGISTRATION.ordinal()] = 1;
        } catch (final NoSuchFieldError unused) {
        }
        try {
            iArr[Route.TestFeatureType.C2G.ordinal()] = 2;
        } catch (final NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
