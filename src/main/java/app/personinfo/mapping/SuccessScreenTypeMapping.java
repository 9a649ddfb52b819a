/*
 * Maps each SuccessScreenTypeModel ordinal to a switch case number: VERIFY_EMAIL 1, CHANGE_EMAIL 2
 * and ADD_EMAIL 3, while other constants keep 0. A NoSuchFieldError for a missing constant is
 * caught, which leaves its slot at 0.
 */
package app.personinfo.mapping;

import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel;

public abstract class SuccessScreenTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SuccessScreenTypeModel.values().length];
        try {
            mapping[SuccessScreenTypeModel.VERIFY_EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SuccessScreenTypeModel.CHANGE_EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SuccessScreenTypeModel.ADD_EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
