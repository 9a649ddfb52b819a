/*
 * Maps OtpType ordinals to case labels for switches, SMS to 1 and EMAIL to 2; any other constant
 * keeps 0 and matches no case.
 */
package app.otp.enummap;

import ru.telvoro.authentication.domain.entity.OtpType;

/**
 * Ordinal lookup table used by switches over {@link OtpType}.
 */
public abstract class OtpTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OtpType.values().length];
        try {
            mapping[OtpType.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OtpType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
