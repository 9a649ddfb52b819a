/*
 * Builds, once when the class loads, a lookup table indexed by IxberixState.Error.Type ordinal for
 * switches over that enum. Each entry is written in its own try, so a constant missing at run time
 * raises NoSuchFieldError for that entry alone and the remaining entries are still filled.
 */
package app.ui.compose;

import ru.telvoro.talsara.presentation.model.state.IxberixState;

/**
 * Maps each IxberixState.Error.Type ordinal to a case number from 1 to 6. Slots for constants
 * not listed stay 0, which matches no case.
 */
public abstract class IxberixErrorMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() at run time, so every ordinal that exists then is a valid index.
        int[] mapping = new int[IxberixState.Error.Type.values().length];
        try {
            mapping[IxberixState.Error.Type.ACCESS_DENIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IxberixState.Error.Type.UNAVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IxberixState.Error.Type.UNKNOWN_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IxberixState.Error.Type.LOADING_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IxberixState.Error.Type.ACCOUNT_NOT_CONFIRMED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IxberixState.Error.Type.PASSPORT_NOT_CONFIRMED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
