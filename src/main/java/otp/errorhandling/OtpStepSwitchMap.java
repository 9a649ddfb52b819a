/*
 * Maps OtpStep ordinals to switch case numbers: ACTIVATE is 1, SEND is 2, VALIDATE is 3 and any
 * other step is 0. Each assignment ignores NoSuchFieldError, so a constant missing at runtime
 * keeps 0.
 */
package otp.errorhandling;

import ru.telvoro.otpv2.domain.entity.OtpStep;

public abstract class OtpStepSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[OtpStep.values().length];
        try {
            iArr[OtpStep.ACTIVATE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OtpStep.SEND.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[OtpStep.VALIDATE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
