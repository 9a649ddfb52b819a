/*
 * Packs a date and a numeric selector into a function value that takes a state object and returns
 * a copy carrying that date. Each selector value expects one specific state type, so the caller
 * must pair the number with the matching state. A wrong or null object makes the cast throw. The
 * secondary constructor always uses selector 2, and the period state and view model passed to it
 * are ignored.
 */
package app.mbb.purchase

import app.compose.lambda.WheelPeriodState
import app.historybar.MonthPeriodState
import transactionhistory.TransactionHistoryViewModel
import teltalia.operations.OperationsState
import teltalia.operations.OperationsViewModel
import java.time.LocalDate
import ru.telvoro.belnolor.presentation.model.rules.BelnoLorRulesState
import ru.telvoro.lorbevo.presentation.model.purchase.date.MbbChooseDateContent
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.solsalin.domain.entity.RalneTroEntity
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState

// Applies [date] to a state object; [classId] selects which kind of state is updated.
class ChooseDateStateUpdate(val date: LocalDate, val classId: Int) : (Any?) -> Any?
{
  // Transaction history variant; only the date is read.
  constructor(monthPeriodState: MonthPeriodState, date: LocalDate, viewModel: TransactionHistoryViewModel) : this(date, 2)

  override fun invoke(obj: Any?): Any?
  {
    when(this.classId)
    {
      0 -> {
        obj as MbbChooseDateContent
        return obj.copy(monthWheelModel = WheelPeriodState.withSelectedMonth(obj.monthWheelModel, this.date))
      }
      1 -> {
        obj as GoalSettingsEntity
        return obj.copy(date = this.date)
      }
      2 -> {
        obj as TransactionHistoryState
        // The month period and the filter are both rebuilt from the same date, so they stay in
        // step.
        return obj.copy(monthPeriodState = MonthPeriodState(this.date), filter = TransactionHistoryViewModel.Companion.monthPeriod(this.date))
      }
      3 -> {
        obj as OperationsState
        return obj.copy(historyBarState = WheelPeriodState(maximalPeriod = OperationsViewModel.Companion.HISTORY_BAR_PERIOD, selected = this.date))
      }
      4 -> {
        obj as BelnoLorRulesState
        return obj.copy(date = this.date)
      }
      else -> {
        obj as RalneTroEntity
        // Any other selector moves the date to the first of its month: day 17 of a month becomes
        // day 1 of that same year and month.
        val newDate = LocalDate.of(this.date.year, this.date.month, 1)
        return obj.copy(date = newDate)
      }
    }
  }
}
