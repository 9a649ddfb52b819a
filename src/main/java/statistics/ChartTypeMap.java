/*
 * Maps each ChartType ordinal to a switch case number: LINEAR to 1, DONUT to 2, and any other
 * constant stays 0.
 */
package statistics;

import ru.telvoro.ralroro.presentation.model.ChartType;

public abstract class ChartTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ChartType.values().length];
        // A NoSuchFieldError is swallowed, so a constant absent at run time leaves its slot at 0.
        try {
            mapping[ChartType.LINEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChartType.DONUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
