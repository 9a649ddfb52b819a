/*
 * Backs the transfer hour picker, which offers whole hours from startHour to 23:00. It preselects
 * the interactor's stored hour and records the scrolled position in state on each change. On
 * confirmation it writes the time at that position to the interactor and navigates back. Labels
 * and times share one index, so a picker position maps directly to a LocalTime.
 */
package autotransfer.schedule

import collections.StableList
import app.capture.timeFormatter
import app.datepicker.internal.CounterDatePickerValue
import java.time.LocalTime
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.daldevan.domain.interactor.TransferTimeInteractor
import ru.telvoro.daldevan.presentation.model.timepicker.TransferTimePickerEvent
import ru.telvoro.daldevan.presentation.model.timepicker.TransferTimePickerState
import ru.telvoro.daldevan.presentation.navigation.Router

@Suppress("MagicNumber")
class TransferTimePickerViewModel(
    private val startHour: Int,
    private val router: Router,
    private val interactor: TransferTimeInteractor
) : BaseViewModel() {
    /**
     * For startHour 15 this gives nine entries, 15:00 through 23:00; a startHour above 23 gives an
     * empty list.
     */
    private val times =
        (startHour..23).map { hour ->
            LocalTime.of(hour, 0)
        }

    /**
     * Only the hour is compared, so a stored 18:30 with startHour 15 preselects index 3. No stored
     * time, or an hour outside the list such as 09:00, gives 0.
     */
    init {
        // Preselect the stored hour, falling back to the first available one
        val defaultIndex =
            interactor
                .getTime()
                ?.let { value ->
                    times
                        .withIndex()
                        .find { ld -> ld.value.hour == value.hour }
                        ?.let { foundElement ->
                            if (foundElement.value.hour < startHour) {
                                times
                                    .withIndex()
                                    .find { ld -> ld.value.hour == startHour }
                                    ?.index ?: 0
                            } else {
                                foundElement.index
                            }
                        }
                }
                ?: 0

        val pickerValues =
            times.map { localTime ->
                CounterDatePickerValue(
                    value = localTime.format(timeFormatter())
                )
            }

        val state =
            TransferTimePickerState(
                values = StableList(pickerValues),
                selected = defaultIndex
            )

        updateState(state)
    }

    private fun onViewEvent(viewEvent: TransferTimePickerEvent) {
        when (viewEvent) {
            is TransferTimePickerEvent.OnTransferTimeSelected
            -> processTransferTimeSelected()

            is TransferTimePickerEvent.OnTransferTimeChanged
            -> processTransferTimeChanged(position = viewEvent.value)
        }
    }

    private fun processTransferTimeChanged(position: Int) {
        // Only the position is stored; it is turned into a time when the selection is confirmed.
        updateState { (it as TransferTimePickerState).copy(selected = position) }
    }

    private fun processTransferTimeSelected() {
        // selected must lie within the indices of times.
        val selectedTime = times[(stateData as TransferTimePickerState).selected]
        interactor.setTime(selectedTime)
        router.goBack()
    }

    override fun perform(event: CoreViewEvent) {
        onViewEvent(viewEvent = event as TransferTimePickerEvent)
    }
}
