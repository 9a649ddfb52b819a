/*
 * Holds a start and end date picked on two tabs and returns them to the previous screen once both
 * are set. The view model starts from an empty DateSelectionState, and an InitEvent can preload
 * both dates. Each DateItemSelected replaces one date by tab index, and when isFinallyFilled
 * reports the state complete, the whole state is sent back as the result command.
 */
package mortgage.viewmodel

import androidx.lifecycle.map
import app.dispatch9.CoroutinesDispatcherProvider
import app.livedata.mapValue
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionCommands
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionEvent
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionState
import ru.telvoro.sybeza.presentation.model.dateselection.isFinallyFilled

class DateSelectionViewModel(
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel<DateSelectionState, DateSelectionEvent>(
    dispatcherProvider = dispatcherProvider
) {

    init {
        updateState(DateSelectionState())
    }

    override fun perform(viewEvent: DateSelectionEvent) {
        when (viewEvent) {
            is DateSelectionEvent.InitEvent -> {
                updateState {
                    copy(startDate = viewEvent.startDate, endDate = viewEvent.endDate)
                }
            }
            is DateSelectionEvent.DateItemSelected -> {
                // Tab 0 edits the start date and tab 1 the end date. Any other index yields null,
                // so that event changes no state and sends no command.
                val newState = when (viewEvent.tabIndex) {
                    0 -> (stateData as DateSelectionState).copy(startDate = viewEvent.dateItem)
                    1 -> (stateData as DateSelectionState).copy(endDate = viewEvent.dateItem)
                    else -> null
                }

                newState?.let {
                    updateState(newState)
                    // The result is sent after every selection that leaves the state filled, so
                    // changing a date after that sends it again.
                    if (newState.isFinallyFilled()) {
                        commands.send(
                            DateSelectionCommands.BackToPreviousScreenWithResult(resultData = newState)
                        )
                    }
                }
            }
        }
    }

    /**
     * mapValue takes the date from the state and map turns it into its formatted text, so the
     * LiveData holds null while that date is unset.
     */
    val startDateLiveData = state.mapValue { it.startDate }.map { it?.formattedDate }
    val endDateLiveData = state.mapValue { it.endDate }.map { it?.formattedDate }
}
