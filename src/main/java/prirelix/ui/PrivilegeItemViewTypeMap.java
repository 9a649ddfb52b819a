/*
 * Maps each PrivilegeItemViewType ordinal to a switch case number: BIG to 1, SMALL to 2 and WIDE
 * to 3. Any other constant's slot stays 0.
 */
package prirelix.ui;

import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType;

public abstract class PrivilegeItemViewTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PrivilegeItemViewType.values().length];
        // Each try swallows NoSuchFieldError, so a constant absent at run time leaves its slot at
        // 0 instead of failing class initialization.
        try {
            mapping[PrivilegeItemViewType.BIG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrivilegeItemViewType.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrivilegeItemViewType.WIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
