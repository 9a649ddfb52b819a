/*
 * Maps each ChartType ordinal to a case number, LINE to 1 and CANDLE to 2. The table is filled
 * once at class load, and any other constant reads 0.
 */
package app.chart.details;

import ru.telvoro.dalrarel.presentation.model.ChartType;

public abstract class ChartTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] chartTypes = new int[ChartType.values().length];
        try {
            chartTypes[ChartType.LINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chartTypes[ChartType.CANDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = chartTypes;
    }
}
