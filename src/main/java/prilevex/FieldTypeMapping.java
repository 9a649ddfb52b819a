/*
 * Builds a table from CardModel.FieldModel.FieldType ordinals to switch branches: PHONE 1, EMAIL 2
 * and REGION 3. Other constants keep 0.
 */
package prilevex;

import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel;

public abstract class FieldTypeMapping {

    // Ordinal-to-branch table for switches over CardModel.FieldModel.FieldType.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values().length so every ordinal is in range. Catching NoSuchFieldError keeps
        // a constant that is missing at run time from aborting initialization.
        int[] mapping = new int[CardModel.FieldModel.FieldType.values().length];
        try {
            mapping[CardModel.FieldModel.FieldType.PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardModel.FieldModel.FieldType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardModel.FieldModel.FieldType.REGION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
