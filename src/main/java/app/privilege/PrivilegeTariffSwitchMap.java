/*
 * Lookup table from PrivilegeClientTariff ordinals to switch case numbers: BASE gives 1, ULTRA
 * gives 2 and every other constant stays 0. Each entry is caught on NoSuchFieldError, so a missing
 * constant leaves its slot at 0.
 */
package app.privilege;

import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff;

public abstract class PrivilegeTariffSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PrivilegeClientTariff.values().length];
        try {
            iArr[PrivilegeClientTariff.BASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PrivilegeClientTariff.ULTRA.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
