/*
 * Builds a table indexed by OtpEvent.Type ordinal where CONFIRM_BUTTON_CLICKED holds 1 and every
 * other constant holds 0, as does a constant missing at runtime.
 */
package app.mvvm.store;

import ru.telvoro.businessmodel.otp.OtpEvent;

public abstract class OtpEventTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OtpEvent.Type.values().length];
        try {
            mapping[OtpEvent.Type.CONFIRM_BUTTON_CLICKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime, left unmapped
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
