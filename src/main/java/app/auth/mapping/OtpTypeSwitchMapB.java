/*
 * Holds a second, identical OtpType ordinal table, SMS to 1 and EMAIL to 2, where each assignment
 * skips a constant missing at run time.
 */
package app.auth.mapping;

import ru.telvoro.authentication.domain.entity.OtpType;

public abstract class OtpTypeSwitchMapB {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OtpType.values().length];
        try {
            mapping[OtpType.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[OtpType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
