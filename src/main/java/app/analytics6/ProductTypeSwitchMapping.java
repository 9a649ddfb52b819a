/*
 * Maps ProductType ordinals to case numbers: Investor 1, IIA 2, GhostIia 3, CylaFen 4, and
 * anything else 0. The last two are swapped compared with ProductPeriodSwitchMapping, so the
 * tables cannot be used in place of each other.
 */
package app.analytics6;

import ru.telvoro.qualanor.presentation.model.ProductType;

public abstract class ProductTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProductType.values().length];
        try {
            mapping[ProductType.Investor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.IIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.GhostIia.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.CylaFen.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
