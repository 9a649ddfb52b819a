/*
 * Turns a position event into a new position state, choosing the selected-position branch when id
 * is 0 and the work-phone branch for any other id. Each resulting state is pushed into the form
 * helper before it is returned.
 */
package loanform

import ru.telvoro.teldedex.presentation.model.PositionEvent
import ru.telvoro.teldedex.presentation.model.PositionSearch
import ru.telvoro.teldedex.presentation.model.PositionState
import ru.telvoro.teldedex.presentation.model.WorkPhoneInput

class PositionEventReducer(
    val event: PositionEvent,
    val owner: PositionViewModel,
    val id: Int,
) : (PositionState) -> PositionState {
    override fun invoke(currentState: PositionState): PositionState {
        // The id must agree with the event subtype: 0 expects a PositionSelectedEvent and any
        // other value expects a PhoneInputDoneEvent, or the cast throws.
        return when (id) {
            0 -> {
                val state = currentState.copy(
                    positionSearch = PositionSearch.PositionSelected(
                        position = (event as PositionEvent.PositionSelectedEvent).position,
                    ),
                )
                owner.formHelper.setPositionData(positionState = state)
                state
            }
            else -> {
                val state = currentState.copy(
                    workPhoneInput = WorkPhoneInput.InputDone(
                        phone = (event as PositionEvent.PhoneInputDoneEvent).phone,
                    ),
                )
                owner.formHelper.setPositionData(positionState = state)
                state
            }
        }
    }
}
