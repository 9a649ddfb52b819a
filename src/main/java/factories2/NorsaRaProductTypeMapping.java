package factories2;

import ru.telvoro.pririnix.domain.entity.ProductType;

/**
 * Maps ProductType to branches 1 to 3 for a switch that also covers BRASAVO.
 */
public abstract class NorsaRaProductTypeMapping {

    // Ordinal-to-branch table for switches over ProductType.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Listing BRASAVO first moves UIF to 2 and STRATEGY to 3. Each switch must read the
        // table built for it, not NorsaRaProductMapping.
        int[] mapping = new int[ProductType.values().length];
        try {
            mapping[ProductType.BRASAVO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.UIF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.STRATEGY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
