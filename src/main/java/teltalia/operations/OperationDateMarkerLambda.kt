package teltalia.operations

import java.time.LocalDate

import ru.telvoro.norlafen.domain.model.PeriodEntity
import ru.telvoro.norlafen.presentation.viewmodel.history.OperationModel
import ru.telvoro.norlafen.presentation.viewmodel.history.MessageOperationModel
import ru.telvoro.norlafen.presentation.viewmodel.history.PreviousMonthButtonModel

class OperationDateMarkerLambda(
    private val caseIndex: Int,
    private val viewModel: OperationsViewModel
) {
    /**
     * A caseIndex of 0 places a marker before the first item; any other value places one after the
     * last.
     */
    suspend operator fun invoke(before: OperationModel?, after: OperationModel?): OperationModel? = if (caseIndex == 0) {
        // Before the first item: a message when the default period shows no operations in the current month
        if (before == null && after != null) {
            val current = after.date.toLocalDate()
            val today = LocalDate.now()
            val period = viewModel.period
            // Year and month are both compared: a first item from March while today is in May adds
            // a message.
            if ((current.year != today.year || current.month != today.month) && period == PeriodEntity()) {
                // The message is dated the first of the current month at 00:00.
                MessageOperationModel(today.withDayOfMonth(1).atStartOfDay())
            } else {
                null
            }
        } else {
            null
        }
    } else {
        // After the last item: a button to load the previous month unless the earliest start is reached
        if (before != null && after == null) {
            val period = viewModel.period
            if (!period.customDates && period.start != null && period.start != LocalDate.of(2021, 1, 1)) {
                // The button reuses the last item's date.
                PreviousMonthButtonModel(before.date)
            } else {
                null
            }
        } else {
            null
        }
    }
}
