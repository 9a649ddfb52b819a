/*
 * Maps WidgetV2DataModel.Style ordinals to switch indexes: BLUE to 1, GREEN to 2, GRAY to 3. Any
 * other style stays 0.
 */
package app.loanrequest.ui;

import ru.telvoro.mirovan.presentation.model.WidgetV2DataModel;

public abstract class WidgetStyleMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every style has a slot. Each assignment catches NoSuchFieldError
        // on its own, so a missing constant leaves only its own slot at 0.
        int[] mapping = new int[WidgetV2DataModel.Style.values().length];
        try {
            mapping[WidgetV2DataModel.Style.BLUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WidgetV2DataModel.Style.GREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WidgetV2DataModel.Style.GRAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
