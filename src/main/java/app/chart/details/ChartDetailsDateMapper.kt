/*
 * Builds the text labels for chart points and selections from candle open times, which are read as
 * epoch seconds and placed in the zone from MoscowTimeZone. formatElement labels one candle and
 * turns candle intervals into an open-to-close range, while formatElementRange labels the span
 * between two candles. Both range cases end in formatRange. It picks a string resource by the
 * coarsest calendar field that differs between the two times, then fills it with dates from the
 * local formatDate helper and clock times from the shared time formatter.
 */
package app.chart.details

import app.dalrarel.DalraRelStrings2 as DalraRelStrings
import app.capture.dayMonthFormatter
import app.capture.formatLongDay
import app.capture.formatDayMonth
import app.capture.isCurrentYear
import app.capture.timeFormatter
import app.chart3.ChartCandle
import app.holder.DateTimeLabelFormatter
import app.timezone.MoscowTimeZone
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.Period
import java.time.format.DateTimeFormatter
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval.CANDLE_15
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval.CANDLE_240
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval.CANDLE_30
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval.CANDLE_5
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval.CANDLE_60
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval.CANDLE_DAY
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval.CANDLE_MONTH
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval.CANDLE_WEEK
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval.LINE_DAY
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval.LINE_HALF_YEAR
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval.LINE_MONTH
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval.LINE_WEEK
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval.LINE_YEAR
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ChartDetailsDateMapper(
    private val resourceManager: ResourceManager,
    private val valleNexFormatter: DateTimeLabelFormatter,
) {

    fun formatElement(
        entity: ChartCandle,
        chartInterval: BrokerChartInterval,
    ): String {
        val openDate = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(entity.openTimeSeconds),
            MoscowTimeZone.moscowZone,
        )
        // A day candle is labelled by its open date alone, so it never reaches the range code
        // below.
        if (chartInterval == CANDLE_DAY) {
            return openDate.formatDate()
        }
        // For the other candle intervals the close time is the open time plus one interval; e.g. a
        // CANDLE_60 opening at 10:00 closes at 11:00 on the same day, so formatRange gives the
        // medium pattern with the date and both clock times.
        return if (chartInterval in BrokerChartInterval.candleGraphIntervals) {
            val closeDate = openDate.plus(
                when (chartInterval) {
                    CANDLE_5 -> Duration.ofMinutes(5)
                    CANDLE_15 -> Duration.ofMinutes(15)
                    CANDLE_30 -> Duration.ofMinutes(30)
                    CANDLE_60 -> Duration.ofHours(1)
                    CANDLE_240 -> Duration.ofHours(4)
                    CANDLE_DAY -> Duration.ofDays(1)
                    CANDLE_WEEK -> Duration.ofDays(7)
                    // A month is added as a calendar period, not a fixed duration, so an open on
                    // 31 January moves to the last day of February.
                    CANDLE_MONTH -> Period.ofMonths(1)
                    else -> Duration.ofDays(0)
                },
            )
            formatRange(
                firstTime = openDate,
                secondTime = closeDate,
                interval = chartInterval,
            )
        } else {
            // Outside candleGraphIntervals, LINE_DAY, LINE_WEEK and LINE_MONTH go through
            // valleNexFormatter, and any other interval shows just the date.
            when (chartInterval) {
                LINE_DAY, LINE_WEEK, LINE_MONTH ->
                    valleNexFormatter.format(openDate)

                else -> openDate.formatDate()
            }
        }
    }

    fun formatElementRange(
        firstElement: ChartCandle,
        secondElement: ChartCandle,
        chartInterval: BrokerChartInterval,
    ): String {
        // The candles are swapped when needed so the earlier open time comes first; equal times
        // keep the given order. The range runs between the two open times, so the later candle's
        // own length is not included.
        val (element1, element2) = if (firstElement.openTimeSeconds > secondElement.openTimeSeconds) {
            secondElement to firstElement
        } else {
            firstElement to secondElement
        }
        val firstTime = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(element1.openTimeSeconds),
            MoscowTimeZone.moscowZone,
        )
        val secondTime = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(element2.openTimeSeconds),
            MoscowTimeZone.moscowZone,
        )
        return formatRange(
            firstTime = firstTime,
            secondTime = secondTime,
            interval = chartInterval,
        )
    }

    private fun formatRange(
        firstTime: LocalDateTime,
        secondTime: LocalDateTime,
        interval: BrokerChartInterval,
    ): String {
        // The checks run from year down to day and the first difference found decides the pattern;
        // isDayChanged compares dayOfYear, which works as a plain day check because year and month
        // are already known to be equal when it is reached.
        val isYearChanged = secondTime.year != firstTime.year
        val isMonthChanged = secondTime.month != firstTime.month
        val isDayChanged = secondTime.dayOfYear != firstTime.dayOfYear
        // Across a year boundary both ends use the long form that includes the year.
        if (isYearChanged) {
            return resourceManager.getFormattedString(
                DalraRelStrings.dalrarel_candle_details_simple_date_pattern,
                firstTime.formatLongDay(),
                secondTime.formatLongDay(),
            )
        }
        if (isMonthChanged) {
            return resourceManager.getFormattedString(
                DalraRelStrings.dalrarel_candle_details_simple_date_pattern,
                firstTime.formatDate(),
                secondTime.formatDate(),
            )
        }
        // Same month but different days: the first day number is paired with the second time's day
        // and month, and the year is written out when the first time is not in the current year,
        // with month names in the JVM default locale.
        if (isDayChanged) {
            val month = if (firstTime.isCurrentYear()) {
                secondTime.atZone(MoscowTimeZone.moscowZone).format(dayMonthFormatter())
            } else {
                secondTime
                    .atZone(MoscowTimeZone.moscowZone)
                    .format(DateTimeFormatter.ofPattern("d MMMM yyyy"))
            }
            // Intervals in simpleDateIntervals drop the clock times; e.g. a CANDLE_WEEK from the
            // 1st to the 8th gives the short pattern with 1 and the 8th's date, while a CANDLE_240
            // from 22:00 on the 5th to 02:00 on the 6th gives the full pattern with both times.
            return if (interval in simpleDateIntervals) {
                resourceManager.getFormattedString(
                    DalraRelStrings.dalrarel_candle_details_simple_short_date_pattern,
                    firstTime.dayOfMonth,
                    month,
                )
            } else {
                resourceManager.getFormattedString(
                    DalraRelStrings.dalrarel_candle_details_full_date_pattern,
                    firstTime.dayOfMonth,
                    month,
                    firstTime.format(formatter),
                    secondTime.format(formatter),
                )
            }
        }
        // Both times fall on one day, so the date is written once, followed by the two clock
        // times.
        return resourceManager.getFormattedString(
            DalraRelStrings.dalrarel_candle_details_medium_date_pattern,
            secondTime.formatDate(),
            firstTime.format(formatter),
            secondTime.format(formatter),
        )
    }

    /**
     * Created once per instance and shared by every range that prints clock times.
     */
    private val formatter = timeFormatter()

    /**
     * Current-year dates use the short day-month form; all others use the long form.
     */
    private fun LocalDateTime.formatDate() = if (isCurrentYear()) {
        formatDayMonth()
    } else {
        formatLongDay()
    }

    companion object {

        /**
         * Interval kinds whose multi-day ranges show only dates, with no clock times.
         */
        private val simpleDateIntervals = listOf(
            CANDLE_DAY,
            CANDLE_WEEK,
            CANDLE_MONTH,
            LINE_HALF_YEAR,
            LINE_YEAR,
        )
    }
}
