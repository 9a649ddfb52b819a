/*
 * Maps the three listed DeeplinkDestinationType ordinals to case numbers 1, 2 and 3 when the class
 * is initialised.
 */
package app.loanrequest;

import ru.telvoro.mirovan.presentation.navigation.DeeplinkDestinationType;

public abstract class DeeplinkDestinationMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Other constants keep 0, and so does a listed constant missing at run time, whose
        // NoSuchFieldError is swallowed.
        int[] mapping = new int[DeeplinkDestinationType.values().length];
        try {
            mapping[DeeplinkDestinationType.PROOF_INCOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeeplinkDestinationType.LOAN_SIGNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeeplinkDestinationType.LOAN_DECLINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
