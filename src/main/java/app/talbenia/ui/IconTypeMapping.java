/*
 * Builds at class load two ordinal-to-case tables, one for IconType (1 to 4) and one for the
 * status screen's ButtonStyleModel (1 to 2), each store guarded so a missing constant leaves its
 * slot 0.
 */
package app.talbenia.ui;

import ru.telvoro.talbenia.domain.entity.IconType;
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams;

public abstract class IconTypeMapping {
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by ButtonStyleModel ordinal; PRIMARY reads 1, SECONDARY reads 2, any other constant
     * 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iconMapping = new int[IconType.values().length];
        try {
            iconMapping[IconType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iconMapping[IconType.DS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iconMapping[IconType.INITIALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iconMapping[IconType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iconMapping;
        // Sized from the nested enum's values(), separate from the IconType table above.
        int[] buttonStyleMapping = new int[TalbeNiaStatusScreenParams.ButtonModel.ButtonStyleModel.values().length];
        try {
            buttonStyleMapping[TalbeNiaStatusScreenParams.ButtonModel.ButtonStyleModel.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonStyleMapping[TalbeNiaStatusScreenParams.ButtonModel.ButtonStyleModel.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = buttonStyleMapping;
    }
}
