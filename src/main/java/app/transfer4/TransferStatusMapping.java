/*
 * Built once when the class loads, the array gives INITIAL_ERROR, ACCOUNT_NOT_FOUND and
 * TEMPLATE_ERROR the values 1, 2 and 3 at their ordinals, and every other status the value 0.
 */
package app.transfer4;

import ru.telvoro.prideno.presentation.model.transfer.TransferViewState;

// Maps transfer status ordinals to switch branch indices.
public abstract class TransferStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the enum's constant count at runtime, so every ordinal of that
        // enum is a valid index.
        int[] mapping = new int[TransferViewState.StatusState.Status.values().length];
        // If a constant is missing from the enum at runtime, the NoSuchFieldError is swallowed and
        // its slot stays 0, so the class still loads.
        try {
            mapping[TransferViewState.StatusState.Status.INITIAL_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransferViewState.StatusState.Status.ACCOUNT_NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransferViewState.StatusState.Status.TEMPLATE_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
