/*
 * Turns a selected period into the filter state shown for transactions: three preset flags, plus a
 * title for any other range. All comparisons use today's date from the injected Clock. A range
 * title is built only when no preset matches; otherwise, or when a date is missing, the
 * select-dates label is shown.
 */
package transactionfilter.mapping

import app.capture.formatDateAbbreviation
import app.capture.formatDayMonthYearDate
import app.capture.formatMonthYearDate
import app.producthistory.StringIds
import java.time.Clock
import java.time.LocalDate
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.presentation.mapper.transactionfilter.PeriodFilterStateMapper
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState

/**
 * Реализация [PeriodFilterStateMapper]
 */
class PeriodFilterStateMapperImpl(
    private val resourceManager: ResourceManager,
    private val clock: Clock,
) : PeriodFilterStateMapper {

    override fun mapToPeriodFilterState(period: PeriodEntity): TransactionFilterState.PeriodFilterState {
        val currDate = LocalDate.now(clock)

        // This month is either the default period or one that runs exactly from the 1st to the
        // last day of the current month.
        val isThisMonth = period.isDefault().or(
            (period.startDate == currDate.withDayOfMonth(1))
                .and(period.endDate == currDate.withDayOfMonth(currDate.lengthOfMonth()))
        )

        val lastMonth = currDate.minusMonths(1)

        // Last month needs a start on the 1st of the previous month and either an end on its last
        // day or customDates switched off.
        val isLastMonth = (period.startDate == lastMonth.withDayOfMonth(1))
            .and(
                (period.endDate == lastMonth.withDayOfMonth(lastMonth.lengthOfMonth()))
                    .or(period.customDates.not())
            )

        // This year runs from the first day of the year through today, not to the end of the year.
        val isThisYear = (period.startDate == currDate.withDayOfYear(1))
            .and(period.endDate == currDate)

        val hasRangeDates =
            isThisMonth.not().and(isLastMonth.not()).and(isThisYear.not())
        val rangeTitle = when {
            hasRangeDates -> {
                val startDate = period.startDate
                val endDate = period.endDate
                if (startDate != null && endDate != null) {
                    // A custom range that is not exactly one whole calendar month gets day-level
                    // text; any other range is titled by its start month.
                    val isCustom = period.customDates && isDifferentMonth(startDate, endDate)
                    if (isCustom) {
                        if (startDate == endDate) {
                            if (startDate.isCurrentYear()) {
                                startDate.formatDateAbbreviation()
                            } else {
                                startDate.formatDayMonthYearDate()
                            }
                        } else {
                            if (startDate.isCurrentYear() && endDate.isCurrentYear()) {
                                // Inside the current year, a same-month range shows only the start
                                // day before the abbreviated end, so the 3rd to the 17th reads as
                                // "3 — " followed by the end's abbreviation.
                                if (startDate.month == endDate.month) {
                                    "${startDate.dayOfMonth} — ${endDate.formatDateAbbreviation()}"
                                } else {
                                    "${startDate.formatDateAbbreviation()} — ${endDate.formatDateAbbreviation()}"
                                }
                            } else if (startDate.year == endDate.year) {
                                // Within a single other year, full dates are used, again
                                // shortening the start to its day number when both fall in one
                                // month.
                                if (startDate.month == endDate.month) {
                                    "${startDate.dayOfMonth} — ${endDate.formatDayMonthYearDate()}"
                                } else {
                                    "${startDate.formatDayMonthYearDate()} — ${endDate.formatDayMonthYearDate()}"
                                }
                            } else {
                                "${startDate.formatDayMonthYearDate()} — ${endDate.formatDayMonthYearDate()}"
                            }
                        }
                    } else {
                        buildString {
                            append(startDate.formatMonthYearDate())
                            // The start year is appended only when it differs from the clock's
                            // year.
                            if (startDate.isCurrentYear().not()) {
                                append(" ${startDate.year}")
                            }
                        }
                    }
                } else {
                    resourceManager.getString(StringIds.transactionfilter_select_dates_button)
                }
            }
            else -> {
                resourceManager.getString(StringIds.transactionfilter_select_dates_button)
            }
        }

        return TransactionFilterState.PeriodFilterState(
            isThisMonth = isThisMonth,
            isLastMonth = isLastMonth,
            isThisYear = isThisYear,
            rangeTitle = rangeTitle,
            hasRangeDates = hasRangeDates,
        )
    }

    private fun isDifferentMonth(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Boolean {
        // Returns false only for the 1st through the last day of one month, with leap years giving
        // February 29 days.
        return startDate.year != endDate.year
            || startDate.month != endDate.month
            || startDate.dayOfMonth != 1
            || endDate.dayOfMonth != endDate.month.length(endDate.isLeapYear)
    }

    private fun LocalDate.isCurrentYear(): Boolean {
        // Reads the same Clock as the flags, so the current year follows the injected time.
        val currDate = LocalDate.now(clock)
        return year == currDate.year
    }
}
