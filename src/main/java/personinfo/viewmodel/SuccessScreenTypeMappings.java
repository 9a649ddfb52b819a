/*
 * Maps SuccessScreenTypeModel ordinals to switch case numbers: VERIFY_EMAIL 1, CHANGE_EMAIL 2,
 * ADD_EMAIL 3; other constants read 0.
 */
package personinfo.viewmodel;

import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel;

/** Ordinal lookup table for switches over {@code SuccessScreenTypeModel}. */
public abstract class SuccessScreenTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] successScreenTypeMapping = new int[SuccessScreenTypeModel.values().length];
        // Catching NoSuchFieldError leaves a missing constant's slot 0 rather than failing static
        // setup.
        try {
            successScreenTypeMapping[SuccessScreenTypeModel.VERIFY_EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            successScreenTypeMapping[SuccessScreenTypeModel.CHANGE_EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            successScreenTypeMapping[SuccessScreenTypeModel.ADD_EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = successScreenTypeMapping;
    }
}
