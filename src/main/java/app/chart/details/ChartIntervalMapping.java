/*
 * Builds a lookup table, indexed by ordinal, that gives each named BrokerChartInterval a fixed
 * case number. The static initializer fills it once when the class loads. Any constant it does not
 * name keeps 0.
 */
package app.chart.details;

import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval;

public abstract class ChartIntervalMapping {
    /**
     * Holds 1 to 11 for the eleven named intervals in the order they are assigned below, so
     * CANDLE_60 reads 4 and LINE_MONTH reads 11.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() at load time, so every constant present at run time has a slot,
        // whatever their count.
        int[] intervals = new int[BrokerChartInterval.values().length];
        // Each assignment has its own try. A constant missing from the enum at run time throws
        // NoSuchFieldError for that entry only, which leaves its slot 0 and lets the rest still be
        // filled.
        try {
            intervals[BrokerChartInterval.CANDLE_5.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intervals[BrokerChartInterval.CANDLE_15.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            intervals[BrokerChartInterval.CANDLE_30.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            intervals[BrokerChartInterval.CANDLE_60.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            intervals[BrokerChartInterval.CANDLE_240.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            intervals[BrokerChartInterval.CANDLE_DAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            intervals[BrokerChartInterval.CANDLE_WEEK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            intervals[BrokerChartInterval.CANDLE_MONTH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            intervals[BrokerChartInterval.LINE_DAY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            intervals[BrokerChartInterval.LINE_WEEK.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            intervals[BrokerChartInterval.LINE_MONTH.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // The public field is set only after every entry is written.
        $EnumSwitchMapping$0 = intervals;
    }
}
