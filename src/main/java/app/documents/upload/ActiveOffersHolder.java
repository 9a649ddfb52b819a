/*
 * Builds a table from UserDataDadataType ordinals to switch branch numbers: ADDRESS 1,
 * FOREIGN_COUNTRY_SETTLEMENT 2, COUNTRY 3, TAX_RESIDENCE_COUNTRY 4. Any other constant keeps the
 * array default of 0.
 */
package app.documents.upload;

import ru.telvoro.valnovia.domain.entity.UserDataDadataType;

public abstract class ActiveOffersHolder {

    // Ordinal-to-branch table for switches over UserDataDadataType.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UserDataDadataType.values().length];
        // If a constant is absent from the enum at run time, the store throws NoSuchFieldError.
        // The catch swallows it, so that slot stays 0 and class initialization still completes.
        try {
            mapping[UserDataDadataType.ADDRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserDataDadataType.FOREIGN_COUNTRY_SETTLEMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserDataDadataType.COUNTRY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserDataDadataType.TAX_RESIDENCE_COUNTRY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
