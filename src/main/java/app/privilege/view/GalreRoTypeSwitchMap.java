/*
 * Maps PrivilegeItemViewType ordinals to switch case numbers: SMALL gives 1, BIG gives 2, and any
 * other constant keeps 0.
 */
package app.privilege.view;

import ru.telvoro.pelveto.presentation.model.PrivilegeItemViewType;

public abstract class GalreRoTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PrivilegeItemViewType.values().length];
        // Each store is guarded on its own, so a missing constant leaves only its slot at 0.
        try {
            iArr[PrivilegeItemViewType.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PrivilegeItemViewType.BIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
