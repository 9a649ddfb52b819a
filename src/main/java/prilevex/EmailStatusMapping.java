/*
 * Builds a table from EmailStatusType ordinals to switch branches: UNVERIFIED 1, EXPIRED 2,
 * NOT_SET 3 and NONE 4. Every other constant keeps 0.
 */
package prilevex;

import ru.telvoro.businessmodel.personinfo.EmailStatusType;

public abstract class EmailStatusMapping {

    // Ordinal-to-branch table for switches over EmailStatusType.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EmailStatusType.values().length];
        // A constant missing from the enum at run time throws NoSuchFieldError. It is caught, so
        // its slot stays 0 and class loading continues.
        try {
            mapping[EmailStatusType.UNVERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EmailStatusType.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EmailStatusType.NOT_SET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EmailStatusType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
