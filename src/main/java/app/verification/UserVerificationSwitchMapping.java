/*
 * Translates verification request sources into small switch indices, SCAN to 1 and ACQUAINTANCE to
 * 2, built once when the class loads.
 */
package app.verification;

import ru.telvoro.talsara.domain.entity.UserVerificationType;

public abstract class UserVerificationSwitchMapping {

    // Maps each request source to its switch index; unknown constants stay 0.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's current constant count, so each ordinal is a valid index.
        int[] mapping = new int[UserVerificationType.Exists.RequestSubmittedFromFlow.values().length];
        try {
            mapping[UserVerificationType.Exists.RequestSubmittedFromFlow.SCAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[UserVerificationType.Exists.RequestSubmittedFromFlow.ACQUAINTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
