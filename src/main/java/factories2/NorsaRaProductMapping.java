package factories2;

import ru.telvoro.pririnix.domain.entity.ProductType;

/**
 * Maps ProductType to branches for a switch that handles only UIF and STRATEGY.
 */
public abstract class NorsaRaProductMapping {

    // Ordinal-to-branch table for switches over ProductType.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // BRASAVO and any constant not listed stay 0. UIF is 1 here but 2 in
        // NorsaRaProductTypeMapping.
        int[] mapping = new int[ProductType.values().length];
        try {
            mapping[ProductType.UIF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.STRATEGY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
