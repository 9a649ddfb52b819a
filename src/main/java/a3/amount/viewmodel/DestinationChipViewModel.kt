/*
 * Holds the destination-chip screen state and turns view events into coroutine work. The state
 * passed to the constructor is published once on creation. Each later event is cast and handed to
 * chipClickCoroutine inside a launched coroutine.
 */
package a3.amount.viewmodel

import ru.telvoro.a3payment.domain.interactor.A3DestinationChipFragmentInteractor
import ru.telvoro.a3payment.presentation.model.destinationchip.A3DestinationChipEvent
import ru.telvoro.a3payment.presentation.model.destinationchip.A3DestinationChipState
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class DestinationChipViewModel(
    destinationChipState: A3DestinationChipState,
    val chipFragmentInteractor: A3DestinationChipFragmentInteractor
) : BaseViewModel<A3DestinationChipState, CoreViewEvent>() {

    init {
        updateState(destinationChipState)
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // The unchecked cast throws ClassCastException for any other CoreViewEvent before a
        // coroutine starts, and smart-casts viewEvent for the call below.
        viewEvent as A3DestinationChipEvent
        launchCoroutine {
            chipClickCoroutine(action = viewEvent)
        }
    }
}
