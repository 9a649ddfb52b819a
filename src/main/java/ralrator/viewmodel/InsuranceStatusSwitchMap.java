/*
 * Builds, at class initialization, a table from CreditCardInsuranceStatus ordinals to case numbers
 * 1–3; any slot left unset stays 0.
 */
package ralrator.viewmodel;

import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus;

// Maps CreditCardInsuranceStatus ordinals to the case numbers used by switches over that enum.
public abstract class InsuranceStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() at run time; each try catches NoSuchFieldError, so a constant absent
        // at run time leaves its slot at 0 instead of failing initialization.
        int[] mapping = new int[CreditCardInsuranceStatus.values().length];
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
