/*
 * Builds two ordinal-to-case tables when the class loads: OrderType Market maps to 1 and Limit to
 * 2, and BrokerOrderSide Buy maps to 1 and Sell to 2.
 */
package app.brinenor;

import ru.telvoro.elrarix.domain.entity.BrokerOrderSide;
import ru.telvoro.brinenor.domain.entity.OrderTypeEntity;

public abstract class OrderTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Every ordinal gets a slot, and the unmapped ones stay 0, the no-match value.
        int[] iArr = new int[OrderTypeEntity.OrderType.values().length];
        try {
            iArr[OrderTypeEntity.OrderType.Market.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderTypeEntity.OrderType.Limit.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
        // Kept in its own array because the ordinals of the two enums overlap.
        int[] iArr2 = new int[BrokerOrderSide.values().length];
        try {
            iArr2[BrokerOrderSide.Buy.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[BrokerOrderSide.Sell.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
