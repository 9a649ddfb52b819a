/*
 * Maps OtpEvent.Type ordinals to switch case numbers: CONFIRM_BUTTON_CLICKED gets 1 and every
 * other type gets 0.
 */
package brasavo.viewmodel;

import ru.telvoro.businessmodel.otp.OtpEvent;

public abstract class OtpEventEnumMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[OtpEvent.Type.values().length];
        try {
            iArr[OtpEvent.Type.CONFIRM_BUTTON_CLICKED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
