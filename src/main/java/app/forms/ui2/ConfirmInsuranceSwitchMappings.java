/*
 * Builds, once at class load, a table from each ConfirmState.InsuranceState ordinal to a case
 * number: INITIAL 1, FIN_PROTECTION 2, ROLE_DETAILS 3. A constant missing at run time throws
 * NoSuchFieldError, which is caught, so its slot stays 0.
 */
package app.forms.ui2;

import ru.telvoro.teldedex.presentation.model.ConfirmState;

public abstract class ConfirmInsuranceSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ConfirmState.InsuranceState.values().length];
        try {
            iArr[ConfirmState.InsuranceState.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ConfirmState.InsuranceState.FIN_PROTECTION.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ConfirmState.InsuranceState.ROLE_DETAILS.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
