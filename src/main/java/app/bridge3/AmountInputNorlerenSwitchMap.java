package app.bridge3;

import ru.telvoro.norleren.AmountInputActions;

// Maps enum ordinals of the norleren amount input hint to when-branch indices.
public abstract class AmountInputNorlerenSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by HintType ordinal, and unlisted constants stay 0. A constant missing at
        // runtime is skipped by the NoSuchFieldError catch.
        final int[] hintMapping = new int[AmountInputActions.HintType.values().length];
        try {
            hintMapping[AmountInputActions.HintType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            hintMapping[AmountInputActions.HintType.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            hintMapping[AmountInputActions.HintType.HELPER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = hintMapping;
    }
}
