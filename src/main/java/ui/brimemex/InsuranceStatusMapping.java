/*
 * Builds, once at class load, a table indexed by CreditCardInsuranceStatus ordinal that gives 1, 2
 * and 3 for ENABLED, DISABLED and NOT_AVAILABLE, and 0 for any other constant.
 */
package ui.brimemex;

import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus;

// Maps insurance status ordinals to the branch numbers used by switches over the status.
public abstract class InsuranceStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CreditCardInsuranceStatus.values().length];
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only that slot at 0.
        try {
            mapping[CreditCardInsuranceStatus.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CreditCardInsuranceStatus.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CreditCardInsuranceStatus.NOT_AVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
