/*
 * Builds, once when the class loads, an array indexed by IdentifierType ordinal that assigns
 * switch case numbers 1 to 7 to seven constants. Any constant not listed keeps 0. Each assignment
 * sits in its own try, so a constant missing at run time raises NoSuchFieldError, leaves its slot
 * at 0 and does not stop the others.
 */
package dordalio.viewmodel;

import ru.telvoro.businessmodel.accruals.IdentifierType;

// Ordinal-to-case table for switches over IdentifierType.
public abstract class IdentifierTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every current ordinal has a slot even if the enum gains
        // constants.
        int[] mapping = new int[IdentifierType.values().length];
        try {
            mapping[IdentifierType.DRIVER_LICENCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentifierType.FEDERAL_BAILIFF_DEBTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentifierType.SNILS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentifierType.STS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentifierType.SCA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentifierType.INN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentifierType.UIN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
