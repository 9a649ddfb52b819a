/*
 * Builds at class load a table from NextNtbStep ordinals to case numbers 1 to 4, in the order
 * PROCURATION_CARD_CHECK, ALREADY_HAS_APPLICATION, CARD_ORDER, WE_NEVER_MET.
 */
package app.auth7;

import ru.telvoro.sso.presentation.model.RequestNotificationsScreenType;

public abstract class NtbStepMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the step count so every ordinal fits; a step not listed here, or one missing at
        // run time, reads 0.
        int[] mapping = new int[RequestNotificationsScreenType.Ntb.NextNtbStep.values().length];
        try {
            mapping[RequestNotificationsScreenType.Ntb.NextNtbStep.PROCURATION_CARD_CHECK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RequestNotificationsScreenType.Ntb.NextNtbStep.ALREADY_HAS_APPLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RequestNotificationsScreenType.Ntb.NextNtbStep.CARD_ORDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RequestNotificationsScreenType.Ntb.NextNtbStep.WE_NEVER_MET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
