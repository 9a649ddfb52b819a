/*
 * Builds an array once at class load, indexed by DropdownFieldType ordinal: COUNTRY maps to 1,
 * ADDRESS to 2, and any other constant stays 0. A missing constant's NoSuchFieldError is
 * swallowed.
 */
package lansaria.ui;

import ru.telvoro.lansaria.domain.entity.DropdownFieldType;

public abstract class DropdownFieldMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[DropdownFieldType.values().length];
        try {
            iArr[DropdownFieldType.COUNTRY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DropdownFieldType.ADDRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
