/*
 * Builds, once, when the class is initialized, an int array indexed by PassportDataFieldType
 * ordinal. NUMBER, ISSUER_CODE, ISSUE_DATE and ISSUER map to 1 through 4, and any other constant
 * keeps 0.
 */
package app.passport.mapping2;

import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataFieldType;

// Ordinal-to-branch table for when expressions over PassportDataFieldType.
public abstract class PassportDataFieldTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing by values().length makes every ordinal of the enum a valid index.
        int[] mapping = new int[PassportDataFieldType.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0 while the rest still get filled.
        try {
            mapping[PassportDataFieldType.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PassportDataFieldType.ISSUER_CODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PassportDataFieldType.ISSUE_DATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PassportDataFieldType.ISSUER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
