/*
 * Builds a lookup from each IdentifierType ordinal to a switch case number, 1 for DRIVER_LICENCE
 * through 8 for FEDERAL_BAILIFF_DEBTS in the order listed; any constant not listed keeps 0.
 */
package dordalio.ui;

import ru.telvoro.businessmodel.accruals.IdentifierType;

public abstract class IdentifierTypeSwitchMapping {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[IdentifierType.values().length];
        iArr[IdentifierType.DRIVER_LICENCE.ordinal()] = 1;
        iArr[IdentifierType.STS.ordinal()] = 2;
        iArr[IdentifierType.INN.ordinal()] = 3;
        iArr[IdentifierType.SNILS.ordinal()] = 4;
        iArr[IdentifierType.SCA.ordinal()] = 5;
        iArr[IdentifierType.UIN.ordinal()] = 6;
        iArr[IdentifierType.UNKNOWN.ordinal()] = 7;
        iArr[IdentifierType.FEDERAL_BAILIFF_DEBTS.ordinal()] = 8;
        $EnumSwitchMapping$0 = iArr;
    }
}
