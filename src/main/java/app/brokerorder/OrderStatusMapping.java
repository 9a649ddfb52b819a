/*
 * Maps each OrderStatus ordinal to a case number, from All as 1 through Canceled as 5, and builds
 * the table once at class initialisation.
 */
package app.brokerorder;

import ru.telvoro.elrarix.domain.entity.OrderStatus;

public abstract class OrderStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // There is one slot per constant from values(), and unlisted constants keep 0; each
        // guarded write skips only its own slot if that constant is missing at run time.
        int[] mapping = new int[OrderStatus.values().length];
        try {
            mapping[OrderStatus.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.PartlyFilled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.Filled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.Canceled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
