package app.bridge3;

import ru.telvoro.norleren.AmountInputActions;

// Maps enum ordinals of the norleren amount input hint to when-branch indices.
public abstract class AmountInputNorlerenSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by InputStatus ordinal, and unlisted constants stay 0. A constant missing at
        // runtime is skipped by the NoSuchFieldError catch.
        final int[] hintMapping = new int[AmountInputActions.InputStatus.values().length];
        try {
            hintMapping[AmountInputActions.InputStatus.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            hintMapping[AmountInputActions.InputStatus.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            hintMapping[AmountInputActions.InputStatus.HELPER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = hintMapping;
    }
}
