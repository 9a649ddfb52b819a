/*
 * Holds an int per AuthFlowType ordinal: CARD_ORDER, BIOMETRIC and EXIST get 1, 2 and 3, and all
 * other ordinals stay 0.
 */
package auth2;

import ru.telvoro.businessmodel.authentication.AuthFlowType;

public abstract class AuthFlowMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps AuthFlowType ordinals to switch case indices.
    static {
        int[] mapping = new int[AuthFlowType.values().length];
        // If the runtime AuthFlowType lacks this constant, NoSuchFieldError is caught and ignored,
        // leaving the slot at 0 instead of failing class initialization.
        try {
            mapping[AuthFlowType.CARD_ORDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AuthFlowType.BIOMETRIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AuthFlowType.EXIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
