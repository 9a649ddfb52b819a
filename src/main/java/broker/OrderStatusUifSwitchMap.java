/*
 * Builds two tables at class load, indexed by ordinal, for OrderStatus and UifOperationType.
 * Listed constants get numbers from 1 in the order written, and unlisted ones read 0.
 */
package broker;

import ru.telvoro.elrarix.domain.entity.OrderStatus;
import ru.telvoro.brinenor.domain.entity.UifOperationType;

/**
 * Maps OrderStatus and UifOperationType ordinals to switch branch numbers.
 */
public abstract class OrderStatusUifSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Filled is 2 here, ahead of Active 3 and PartlyFilled 4, unlike the OrderStatus table in
        // OperationStatusSwitchMap, so the two tables are not interchangeable.
        int[] statusMapping = new int[OrderStatus.values().length];
        // Each assignment sits in its own try, so one missing constant leaves only its own slot at
        // 0.
        try {
            statusMapping[OrderStatus.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[OrderStatus.Filled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[OrderStatus.Active.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[OrderStatus.PartlyFilled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[OrderStatus.Canceled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusMapping;
        // UifBuy is 1, UifExchange 2 and UifRedemption 3; any other UifOperationType ordinal reads
        // 0.
        int[] uifMapping = new int[UifOperationType.values().length];
        try {
            uifMapping[UifOperationType.UifBuy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            uifMapping[UifOperationType.UifExchange.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            uifMapping[UifOperationType.UifRedemption.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = uifMapping;
    }
}
