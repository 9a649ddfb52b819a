/*
 * Maps each PrivilegeClientTariff ordinal to a case number: BASE gives 1, ULTRA gives 2 and any
 * other constant 0.
 */
package privilege.mapping;

import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff;

public abstract class PrivilegeTariffSwitchMap {

    public static final int[] tariffSwitchMapping;

    static {
        int[] mapping = new int[PrivilegeClientTariff.values().length];
        try {
            // A NoSuchFieldError for a constant absent at run time is swallowed, so initialisation
            // carries on and only that mapping is skipped.
            mapping[PrivilegeClientTariff.BASE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PrivilegeClientTariff.ULTRA.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        tariffSwitchMapping = mapping;
    }
}
