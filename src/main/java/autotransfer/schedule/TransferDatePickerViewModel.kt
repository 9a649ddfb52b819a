/*
 * Backs the transfer date picker. It opens with today as startDate and the interactor's stored
 * date selected, and a chosen date is written back to the interactor before navigating back. Null
 * selections are ignored, and the schedule screen's collector picks up the new date from the
 * interactor's stream.
 */
package autotransfer.schedule

import java.time.LocalDate
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.daldevan.domain.interactor.TransferDateInteractor
import ru.telvoro.daldevan.presentation.model.datepicker.TransferDatePickerEvent
import ru.telvoro.daldevan.presentation.model.datepicker.TransferDatePickerState
import ru.telvoro.daldevan.presentation.navigation.Router

class TransferDatePickerViewModel(
    private val router: Router,
    private val interactor: TransferDateInteractor
) : BaseViewModel() {
    init {
        val minDate = LocalDate.now()
        val selectedDate = interactor.getDate()

        val state =
            TransferDatePickerState(
                startDate = minDate,
                selectedDate = selectedDate
            )

        updateState(state)
    }

    private fun onViewEvent(viewEvent: TransferDatePickerEvent) {
        when (viewEvent) {
            is TransferDatePickerEvent.OnTransferDateSelected -> viewEvent.date?.let { processTransferDateSelected(date = it) }
        }
    }

    private fun processTransferDateSelected(date: LocalDate) {
        interactor.setDate(date)
        router.goBack()
    }

    /**
     * Events of any other type fail the cast.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(viewEvent = event as TransferDatePickerEvent)
    }
}
