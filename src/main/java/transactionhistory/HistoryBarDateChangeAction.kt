/*
 * Handles a date picked in the history bar, but only in month-period mode. It ignores the pick
 * when the date equals the selected month or the month start. Otherwise it applies the new date
 * and passes empty, not-loaded statistic content to handleStatisticLoadState.
 */
package transactionhistory

import app.historybar.MonthPeriodState
import app.mbb.purchase.ChooseDateStateUpdate
import java.time.LocalDate
import ru.telvoro.dorlevan.domain.entity.StatisticLoadStateEntity

internal suspend fun TransactionHistoryViewModel.historyBarDateChangeAction(date: LocalDate) {
    val historyBarState = stateData.historyBarState
    if (historyBarState !is MonthPeriodState) return

    val monthStartDate = TransactionHistoryViewModel.resolveMonthStart(stateData.historyBarPeriod) ?: return

    val isSameDate = (historyBarState.selectedMonth == date) || (monthStartDate == date)
    if (isSameDate) return

    updateState(ChooseDateStateUpdate(historyBarState, date, this))

    handleStatisticLoadState(
        StatisticLoadStateEntity.Content(
            canonicalMouthAmount = emptyList(),
            isMouthAmountLoaded = false
        )
    )
}
