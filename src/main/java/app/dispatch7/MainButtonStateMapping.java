/*
 * Builds, once at class load, a table indexed by MainButtonState ordinal that holds 1 for LOADING
 * and 0 for every other state.
 */
package app.dispatch7;

import ru.telvoro.mimemex.presentation.model.state.ProductDetailsState;

public abstract class MainButtonStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProductDetailsState.MainButtonState.values().length];
        try {
            // If LOADING is absent at run time, the NoSuchFieldError is swallowed and every slot
            // stays 0.
            mapping[ProductDetailsState.MainButtonState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
