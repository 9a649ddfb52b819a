/*
 * Maps ChartType ordinals to case numbers, LINE to 1 and CANDLE to 2, leaving any other chart type
 * at 0.
 */
package app.animation2;

import ru.telvoro.dalrarel.presentation.model.ChartType;

public abstract class ChartTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] arrayOfInt = new int[ChartType.values().length];
        arrayOfInt[ChartType.LINE.ordinal()] = 1;
        arrayOfInt[ChartType.CANDLE.ordinal()] = 2;
        $EnumSwitchMapping$0 = arrayOfInt;
    }
}
