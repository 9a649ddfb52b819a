/*
 * Maps DevButtonType ordinals to switch indexes: DEMO to 1, SKIP_AUTH to 2 and NONE to 3. Unlisted
 * constants stay 0, and a constant missing at run time is skipped through the caught
 * NoSuchFieldError.
 */
package app.welcome.compose;

import ru.telvoro.welcome.presentation.model.DevButtonType;

public abstract class DevButtonTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[DevButtonType.values().length];
        try {
            iArr[DevButtonType.DEMO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DevButtonType.SKIP_AUTH.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[DevButtonType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
