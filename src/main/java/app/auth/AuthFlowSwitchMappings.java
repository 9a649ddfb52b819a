/*
 * Builds lookup tables that turn enum ordinals into small case numbers for switch statements over
 * AuthFlowType and RequestNotificationsScreenType.Ntb.NextNtbStep. Each table is sized to its
 * enum's value count and filled once, in the static initializer, when the class is first used.
 */
package app.auth;

import ru.telvoro.businessmodel.authentication.AuthFlowType;
import ru.telvoro.sso.presentation.model.RequestNotificationsScreenType;

public abstract class AuthFlowSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Ordinals of constants not listed keep 0, so a switch on this table falls to its default
        // for them. BIOMETRIC maps to 1, CARD_ORDER to 2 and EXIST to 3.
        int[] is = new int[AuthFlowType.values().length];
        try {
            // Each assignment has its own try block. If a constant is missing from the enum at run
            // time, its NoSuchFieldError is swallowed and the other entries are still filled.
            is[AuthFlowType.BIOMETRIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AuthFlowType.CARD_ORDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AuthFlowType.EXIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
        // The second table works the same way: the four NextNtbStep constants are numbered 1 to 4
        // in the order listed, and every other ordinal stays 0.
        int[] is1 = new int[RequestNotificationsScreenType.Ntb.NextNtbStep.values().length];
        try {
            is1[RequestNotificationsScreenType.Ntb.NextNtbStep.PROCURATION_CARD_CHECK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[RequestNotificationsScreenType.Ntb.NextNtbStep.ALREADY_HAS_APPLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[RequestNotificationsScreenType.Ntb.NextNtbStep.CARD_ORDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[RequestNotificationsScreenType.Ntb.NextNtbStep.WE_NEVER_MET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = is1;
    }
}
