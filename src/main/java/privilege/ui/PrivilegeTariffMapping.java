/*
 * Maps PrivilegeClientTariff ordinals to branch numbers, BASE to 1 and ULTRA to 2; any other
 * tariff, and any constant absent at run time, reads as 0.
 */
package privilege.ui;

import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff;

/**
 * Соответствие порядковых номеров тарифов веткам switch.
 */
public abstract class PrivilegeTariffMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PrivilegeClientTariff.values().length];
        try {
            mapping[PrivilegeClientTariff.BASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrivilegeClientTariff.ULTRA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
