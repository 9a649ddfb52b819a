/*
 * Maps the operation types of a single-trade chart event to case numbers by ordinal: SELL 1, BUY
 * 2, UNKNOWN 3. The table is built once at class load.
 */
package app.chart.details;

import ru.telvoro.elrarix.domain.entity.ChartEntity;

public abstract class OperationTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] operationTypes = new int[ChartEntity.ChartEvent.TradeSingle.OperationType.values().length];
        try {
            operationTypes[ChartEntity.ChartEvent.TradeSingle.OperationType.SELL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationTypes[ChartEntity.ChartEvent.TradeSingle.OperationType.BUY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // UNKNOWN gets its own number, 3, which is not the same as the 0 held by a constant
            // that is not listed.
            operationTypes[ChartEntity.ChartEvent.TradeSingle.OperationType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = operationTypes;
    }
}
