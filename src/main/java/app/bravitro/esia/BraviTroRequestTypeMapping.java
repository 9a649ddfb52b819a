/*
 * Builds a lookup from each RequestType ordinal to a case number: LICENSE gets 1, ESIA_URL gets 2,
 * and every other constant keeps 0.
 */
package app.bravitro.esia;

import ru.telvoro.sollabex.presentation.model.BraviTroSetupState;

public abstract class BraviTroRequestTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BraviTroSetupState.ErrorState.RequestType.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is ignored and its slot keeps
        // 0.
        try {
            mapping[BraviTroSetupState.ErrorState.RequestType.LICENSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BraviTroSetupState.ErrorState.RequestType.ESIA_URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
