/*
 * Holds a start and end date as a HistoryBarState whose toString labels it Custom.
 */
package app.compose.lambda

import java.time.LocalDate
import ru.telvoro.uiv2.compose.historybar.HistoryBarState

data class CustomRangeState(
    val startDate: LocalDate,
    val endDate: LocalDate
) : HistoryBarState {
    override fun toString(): String = "Custom(startDate=$startDate, endDate=$endDate)"
}
