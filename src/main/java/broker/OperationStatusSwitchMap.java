/*
 * Builds two tables at class load that a switch can index by enum ordinal: one for OperationType
 * and one for OrderStatus. Each listed constant gets a branch number from 1 upward in listing
 * order, and unlisted constants keep 0.
 */
package broker;

import ru.telvoro.elrarix.domain.entity.OperationType;
import ru.telvoro.elrarix.domain.entity.OrderStatus;

/**
 * Maps OperationType and OrderStatus ordinals to switch branch numbers.
 */
public abstract class OperationStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sizing by values() makes every ordinal a valid index; Market is 1, Limit 2, Uif 3.
        int[] operationMapping = new int[OperationType.values().length];
        try {
            operationMapping[OperationType.Market.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationMapping[OperationType.Limit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operationMapping[OperationType.Uif.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = operationMapping;
        // This order differs from the OrderStatus table in OrderStatusUifSwitchMap: here Active is
        // 2, PartlyFilled 3, Filled 4 and Canceled 5, so the branch numbers of the two tables do
        // not match.
        int[] statusMapping = new int[OrderStatus.values().length];
        try {
            statusMapping[OrderStatus.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[OrderStatus.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[OrderStatus.PartlyFilled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[OrderStatus.Filled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[OrderStatus.Canceled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = statusMapping;
    }
}
