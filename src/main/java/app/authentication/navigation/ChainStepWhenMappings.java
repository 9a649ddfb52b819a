/*
 * Builds once, at class initialization, a table from each ChainStep's ordinal to a fixed case
 * number from 1 to 10, so switches branch on numbers that don't depend on declaration order.
 */
package app.authentication.navigation;

import ru.telvoro.authentication.domain.entity.ChainStep;

// Maps each ChainStep to the case number used by switches over chain steps.
public abstract class ChainStepWhenMappings {
    /**
     * Slots that are never assigned stay 0, which matches no case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Example: PHONE's slot gets 1, whatever its ordinal is.
        int[] mapping = new int[ChainStep.values().length];
        try {
            // Separate try blocks let a constant missing at run time skip only its own entry
            // instead of failing the whole table.
            mapping[ChainStep.PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChainStep.SMS_OTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChainStep.EMAIL_OTP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChainStep.EMAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChainStep.ACCESS_VIA_EMAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChainStep.PASSWORD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChainStep.USERNAME_PASSWORD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChainStep.PAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChainStep.SECRET_WORD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChainStep.SET_PASSWORD.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
