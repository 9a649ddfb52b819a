/*
 * Maps each InputType ordinal to a case number for switching on the enum: 1 for BIRTH_DATE, 2 for
 * FULL_NAME, 3 for PASSPORT. Any other constant keeps 0.
 */
package melvolio.personalinfo;

import ru.telvoro.belbevik.presentation.model.InputType;

public abstract class InputTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InputType.values().length];
        try {
            // If a constant no longer exists, the NoSuchFieldError is swallowed and its slot stays
            // 0, so class initialization still succeeds.
            mapping[InputType.BIRTH_DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InputType.FULL_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InputType.PASSPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
