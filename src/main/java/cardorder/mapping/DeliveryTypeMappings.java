package cardorder.mapping;

import ru.telvoro.cardorder.domain.entity.DeliveryType;

/**
 * Maps each DeliveryType ordinal to a fixed case number: BRANCH to 1, POINT_OF_ISSUE to 2, COURIER
 * to 3, and any other constant stays 0.
 */
public abstract class DeliveryTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DeliveryType.values().length];
        // Each entry sits in its own try so a constant missing at runtime leaves its slot at 0
        // without stopping the others.
        try {
            mapping[DeliveryType.BRANCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeliveryType.POINT_OF_ISSUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeliveryType.COURIER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
