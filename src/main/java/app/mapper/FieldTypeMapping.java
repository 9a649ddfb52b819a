/*
 * Fills, once at class load, a table indexed by FieldType ordinal: INPUT gets 1, DROPDOWN_LIST 2
 * and PICKER 3. Other constants stay 0, and a constant absent at run time is skipped.
 */
package app.mapper;

import ru.telvoro.lansaria.data.network.dto.FieldType;

// Ordinal-to-case table for switches over FieldType.
public abstract class FieldTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[FieldType.values().length];
        try {
            is[FieldType.INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FieldType.DROPDOWN_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FieldType.PICKER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
