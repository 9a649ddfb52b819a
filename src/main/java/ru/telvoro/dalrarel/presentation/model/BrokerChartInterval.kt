/*
 * Defines the intervals offered for quote charts, each pairing a @StringRes label with a scale
 * string, and groups them by ChartType. getIntervals maps LINE to the six line entries and CANDLE
 * to the eight candle entries, so callers pick a list by chart type and then read each entry's
 * label and scale.
 */
package ru.telvoro.dalrarel.presentation.model

import androidx.annotation.StringRes

import app.dalrarel.DalraRelStrings2 as DalraRelStrings

import ru.telvoro.charts.v2.model.ChartInterval

/**
 * Доступные интервалы для графиков котировок.
 */
enum class BrokerChartInterval(
    @StringRes val resourceId: Int,
    val scale: String,
) : ChartInterval {

    /**
     * Line entries have scale strings starting with "line". Their day, week and month label
     * resources are shared with the matching candle entries, so only the scale tells those pairs
     * apart.
     */
    LINE_DAY(
        resourceId = DalraRelStrings.dalrarel_quotes_chart_interval_day,
        scale = "lineDay"
    ),
    LINE_WEEK(
        resourceId = DalraRelStrings.dalrarel_quotes_chart_interval_week,
        scale = "lineWeek"
    ),
    LINE_MONTH(
        resourceId = DalraRelStrings.dalrarel_quotes_chart_interval_month,
        scale = "lineMonth"
    ),
    LINE_HALF_YEAR(
        resourceId = DalraRelStrings.dalrarel_quotes_chart_interval_half_year,
        scale = "lineHalfYear"
    ),
    LINE_YEAR(
        resourceId = DalraRelStrings.dalrarel_quotes_chart_interval_year,
        scale = "lineYear"
    ),
    LINE_ALL(
        resourceId = DalraRelStrings.dalrarel_quotes_chart_interval_all,
        scale = "lineAll"
    ),
    /**
     * Candle entries with a minute count use "candle" plus that count as the scale, e.g. CANDLE_15
     * gives "candle15".
     */
    CANDLE_5(
        resourceId = DalraRelStrings.dalrarel_quotes_chart_interval_5_min,
        scale = "candle5"
    ),
    CANDLE_15(
        resourceId = DalraRelStrings.dalrarel_quotes_chart_interval_15_min,
        scale = "candle15"
    ),
    CANDLE_30(
        resourceId = DalraRelStrings.dalrarel_quotes_chart_interval_30_min,
        scale = "candle30"
    ),
    CANDLE_60(
        resourceId = DalraRelStrings.dalrarel_quotes_chart_interval_60_min,
        scale = "candle60"
    ),
    CANDLE_240(
        resourceId = DalraRelStrings.dalrarel_quotes_chart_interval_240_min,
        scale = "candle240"
    ),
    CANDLE_DAY(
        resourceId = DalraRelStrings.dalrarel_quotes_chart_interval_day,
        scale = "candleDay"
    ),
    CANDLE_WEEK(
        resourceId = DalraRelStrings.dalrarel_quotes_chart_interval_week,
        scale = "candleWeek"
    ),
    CANDLE_MONTH(
        resourceId = DalraRelStrings.dalrarel_quotes_chart_interval_month,
        scale = "candleMonth"
    ),
    ;

    companion object {

        /**
         * The when has no else branch, so adding a ChartType value will not compile until it is
         * mapped here.
         */
        fun getIntervals(type: ChartType): List<BrokerChartInterval> = when (type) {
            ChartType.LINE -> lineGraphIntervals
            ChartType.CANDLE -> candleGraphIntervals
        }

        /**
         * Both lists follow the declaration order of their group, from the shortest span to the
         * longest.
         */
        val lineGraphIntervals = listOf(
            LINE_DAY,
            LINE_WEEK,
            LINE_MONTH,
            LINE_HALF_YEAR,
            LINE_YEAR,
            LINE_ALL,
        )

        val candleGraphIntervals = listOf(
            CANDLE_5,
            CANDLE_15,
            CANDLE_30,
            CANDLE_60,
            CANDLE_240,
            CANDLE_DAY,
            CANDLE_WEEK,
            CANDLE_MONTH,
        )
    }
}
