/*
 * Fills one int array at class load so that a switch on BrokerOrderSide reads 1 for Buy, 2 for
 * Sell and 0 for anything else.
 */
package app.base64;

import ru.telvoro.elrarix.domain.entity.BrokerOrderSide;

// Maps BrokerOrderSide ordinals to when-branch indices.
public abstract class OrderSideSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] sideMapping = new int[BrokerOrderSide.values().length];
        // NoSuchFieldError is caught for each constant separately, so one missing constant leaves
        // only its own slot at 0.
        try {
            sideMapping[BrokerOrderSide.Buy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sideMapping[BrokerOrderSide.Sell.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = sideMapping;
    }
}
