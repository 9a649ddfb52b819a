/*
 * Wheel settings: a Period (36 months by default), a past or future direction, and a selected
 * month that defaults to the current month's first day.
 */
package app.compose.lambda

import java.time.LocalDate
import java.time.Period
import ru.telvoro.uiv2.compose.historybar.HistoryBarState

data class WheelPeriodState(
    val period: Period = Period.ofMonths(36),
    val isFuturePeriod: Boolean = false,
    val selectedMonth: LocalDate = LocalDate.now().withDayOfMonth(1)
) : HistoryBarState {
    override fun toString(): String =
        "Wheel(period=$period, isFuturePeriod=$isFuturePeriod, selectedMonth=$selectedMonth)"
}
