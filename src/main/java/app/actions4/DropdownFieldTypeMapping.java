/*
 * Builds a table from DropdownFieldType ordinals to switch case numbers: ADDRESS maps to 1,
 * COUNTRY to 2, and every other constant stays 0; a constant absent at runtime is skipped and does
 * not fail loading.
 */
package app.actions4;

import ru.telvoro.lansaria.domain.entity.DropdownFieldType;

public abstract class DropdownFieldTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[DropdownFieldType.values().length];
        try {
            iArr[DropdownFieldType.ADDRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DropdownFieldType.COUNTRY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
