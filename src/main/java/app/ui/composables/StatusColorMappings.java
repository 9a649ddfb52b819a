/*
 * Builds a lookup from StatusColorType ordinals to switch case numbers: Error maps to 1, Default
 * maps to 2, and any other constant stays 0.
 */
package app.ui.composables;

import ru.telvoro.fenlelio.presentation.model.StatusModel;

/** Switch indices for {@link StatusModel.StatusColorType} constants. */
public abstract class StatusColorMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StatusModel.StatusColorType.values().length];
        // If a constant is missing at run time, NoSuchFieldError is raised and caught, so that
        // constant's entry simply remains 0.
        try {
            mapping[StatusModel.StatusColorType.Error.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatusModel.StatusColorType.Default.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
