/*
 * Maps each EmailStatusType ordinal to a switch case number: UNVERIFIED 1, EXPIRED 2, NOT_SET 3
 * and NONE 4, while other constants keep 0. A NoSuchFieldError for a constant absent at run time
 * is caught, which leaves its slot at 0.
 */
package app.personinfo.mapping;

import ru.telvoro.businessmodel.personinfo.EmailStatusType;

public abstract class EmailStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EmailStatusType.values().length];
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
