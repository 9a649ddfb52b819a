/*
 * Gives the UserDataDadataType constants COUNTRY, ADDRESS, TAX_RESIDENCE_COUNTRY and
 * FOREIGN_COUNTRY_SETTLEMENT the case numbers 1 to 4 in a table indexed by ordinal. The table is
 * as long as values(), and any constant without an entry keeps 0, which matches no case.
 */
package app.biometrics.flow;

import ru.telvoro.valnovia.domain.entity.UserDataDadataType;

/**
 * Maps user data Dadata types to switch indices.
 */
public abstract class UserDataDadataTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Constants missing at runtime are skipped.
        int[] mapping = new int[UserDataDadataType.values().length];
        try {
            mapping[UserDataDadataType.COUNTRY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserDataDadataType.ADDRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserDataDadataType.TAX_RESIDENCE_COUNTRY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserDataDadataType.FOREIGN_COUNTRY_SETTLEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
