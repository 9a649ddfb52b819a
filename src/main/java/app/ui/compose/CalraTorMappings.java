/*
 * Maps CalraTorOption ordinals to switch codes: RUSSIA to 1, OTHER_COUNTRIES to 2, and any other
 * constant to 0 because the array starts zeroed.
 */
package app.ui.compose;

import ru.telvoro.talsara.presentation.model.options.CalraTorOption;

public abstract class CalraTorMappings {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CalraTorOption.values().length];
        // If a constant is absent at run time, NoSuchFieldError is thrown; catching it leaves that
        // slot 0 and the table still loads.
        try {
            iArr[CalraTorOption.RUSSIA.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CalraTorOption.OTHER_COUNTRIES.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
