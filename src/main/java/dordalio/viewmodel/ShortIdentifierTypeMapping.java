/*
 * A second ordinal-indexed case table over IdentifierType, filled when the class loads with cases
 * 1 to 5 for five constants, in a different order from IdentifierTypeMapping.
 * FEDERAL_BAILIFF_DEBTS, UIN and any other constant map to 0.
 */
package dordalio.viewmodel;

import ru.telvoro.businessmodel.accruals.IdentifierType;

// Ordinal-to-case table for switches over IdentifierType.
public abstract class ShortIdentifierTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Java fills new int arrays with zeros, so unlisted or missing constants fall to the
        // default case.
        int[] mapping = new int[IdentifierType.values().length];
        try {
            mapping[IdentifierType.DRIVER_LICENCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentifierType.STS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentifierType.INN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentifierType.SNILS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IdentifierType.SCA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
