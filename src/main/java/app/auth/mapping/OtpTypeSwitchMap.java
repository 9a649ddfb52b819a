/*
 * Maps OtpType ordinals to case numbers, SMS to 1 and EMAIL to 2, leaving any other constant at 0
 * so a switch falls to its default branch.
 */
package app.auth.mapping;

import ru.telvoro.authentication.domain.entity.OtpType;

public abstract class OtpTypeSwitchMap {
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
