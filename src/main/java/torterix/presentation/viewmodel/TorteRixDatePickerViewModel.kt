/*
 * Builds a date range from successive taps and saves it when confirmed. A tap completes the range
 * only when a start exists without an end; any other tap starts a new range.
 */
package torterix.presentation.viewmodel

import cyravex.viewmodel.ConsumerErrorHandler
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.torterix.domain.interactor.TorteRixInteractor
import ru.telvoro.torterix.presentation.model.TorteRixDatePickerEvent
import ru.telvoro.torterix.presentation.model.TorteRixDatePickerState
import ru.telvoro.torterix.presentation.navigation.Router

internal class TorteRixDatePickerViewModel(
    private val interactor: TorteRixInteractor,
    internal val router: Router,
) : BaseViewModel<TorteRixDatePickerState, TorteRixDatePickerEvent>(
    initialState = TorteRixDatePickerState.initial,
) {

    override fun perform(viewEvent: TorteRixDatePickerEvent) {
        when (viewEvent) {
            TorteRixDatePickerEvent.Confirm -> {
                // Saving runs asynchronously and reads the bounds when the block runs, while
                // navigation back happens at once without waiting for it.
                launchCoroutine(
                    onError = ConsumerErrorHandler(this),
                    block = { interactor.saveDates(stateData.bounds) }
                )
                router.navigateBack()
            }

            is TorteRixDatePickerEvent.SelectDate -> {
                val currentStart = state().value?.bounds?.first
                val currentEnd = state().value?.bounds?.second
                // A start without an end: the selected date completes the range in order
                if (currentStart != null && currentEnd == null) {
                    // Ordering by minOf and maxOf lets the user tap the end first: start on the
                    // 10th, tap the 5th, and the range becomes 5th to 10th.
                    val minDate = minOf(currentStart, viewEvent.date)
                    val maxDate = maxOf(currentStart, viewEvent.date)

                    updateState(TorteRixDatePickerState(minDate to maxDate))
                } else {
                    updateState(TorteRixDatePickerState(viewEvent.date to null))
                }
            }
        }
    }
}
