/*
 * Holds the destination chip screen: the state passed to the constructor becomes the initial
 * state, and each ClickOnChipEvent starts a coroutine that asks the interactor to load chips.
 */
package amount

import ru.telvoro.a2d.domain.interactor.A2DDestinationChipFragmentInteractor
import ru.telvoro.a2d.presentation.model.destinationchip.A2DDestinationChipEvent
import ru.telvoro.a2d.presentation.model.destinationchip.A2DDestinationChipState
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class DestinationChipViewModel(
    chipFragmentInteractor: A2DDestinationChipFragmentInteractor,
    destinationChipState: A2DDestinationChipState
) : BaseViewModel() {

    private val interactor: A2DDestinationChipFragmentInteractor = chipFragmentInteractor

    init {
        this.updateState(destinationChipState)
    }

    override fun perform(event: CoreViewEvent) {
        // The unchecked cast throws ClassCastException for any event that is not an
        // A2DDestinationChipEvent.
        val viewEvent = event as A2DDestinationChipEvent
        launchCoroutine {
            when (viewEvent) {
                A2DDestinationChipEvent.ClickOnChipEvent -> interactor.loadChips()
            }
        }
    }
}
