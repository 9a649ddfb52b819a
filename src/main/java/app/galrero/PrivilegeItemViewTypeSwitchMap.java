/*
 * Builds a lookup table indexed by PrivilegeItemViewType ordinal, so a switch can branch on a
 * small case number for each constant.
 */
package app.galrero;

import ru.telvoro.pelveto.presentation.model.PrivilegeItemViewType;

public abstract class PrivilegeItemViewTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // SMALL reads 1, BIG reads 2, and any other view type reads 0, the default branch.
        int[] mapping = new int[PrivilegeItemViewType.values().length];
        try {
            mapping[PrivilegeItemViewType.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrivilegeItemViewType.BIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
