/*
 * Builds two ordinal-indexed tables at class load, one from BrokerOrderSide to a branch number and
 * one from OrderTypeEntity.OrderType to a branch number, leaving unlisted constants at 0.
 */
package broker;

import ru.telvoro.elrarix.domain.entity.BrokerOrderSide;
import ru.telvoro.brinenor.domain.entity.OrderTypeEntity;

/**
 * Maps BrokerOrderSide and OrderTypeEntity.OrderType ordinals to switch branch numbers.
 */
public abstract class OrderSideTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] sideMapping = new int[BrokerOrderSide.values().length];
        try {
            // Sell gets 1 and Buy 2 by their listing order here, whatever their ordinals are.
            sideMapping[BrokerOrderSide.Sell.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sideMapping[BrokerOrderSide.Buy.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = sideMapping;
        // Market is 1 and Limit 2; a constant missing at run time is skipped through the caught
        // NoSuchFieldError.
        int[] typeMapping = new int[OrderTypeEntity.OrderType.values().length];
        try {
            typeMapping[OrderTypeEntity.OrderType.Market.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[OrderTypeEntity.OrderType.Limit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = typeMapping;
    }
}
