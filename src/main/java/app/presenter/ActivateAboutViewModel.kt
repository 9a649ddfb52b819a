/*
 * Maps each click on the activation-about screen to a Router call. The initial state records
 * whether TordeFen is required. The turn-off and conditions clicks read that flag from welteRo
 * again at click time to pick the required or plain route.
 */
package app.presenter

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.tordefen.WelteRoActions
import ru.telvoro.tordefen.presentation.model.nordelor.ActivateAboutEvent
import ru.telvoro.tordefen.presentation.model.nordelor.ActivateAboutState
import ru.telvoro.tordefen.presentation.navigation.Router

class ActivateAboutViewModel(
    private val router: Router,
    private val welteRo: WelteRoActions
) :
    BaseViewModel<ActivateAboutState, ActivateAboutEvent>(
        ActivateAboutState(
            welteRo.isTordeFenRequired()
        )
    ) {
    override fun perform(viewEvent: ActivateAboutEvent) {
        when (viewEvent) {
            ActivateAboutEvent.BackClick -> {
                router.back()
            }

            ActivateAboutEvent.TurnOffClick -> {
                // The flag is read on each click, not taken from the state, so the route follows
                // what welteRo reports at that moment.
                if (welteRo.isTordeFenRequired()) router.openRequiredTurnOff()
                else router.openTurnOff()
            }

            ActivateAboutEvent.ConditionsClick -> {
                if (welteRo.isTordeFenRequired()) router.openRequiredConditions()
                else router.openConditions()
            }

            // Passes false here, whereas NordeLorViewModel passes true for the same route.
            ActivateAboutEvent.CallDetectorInfoClick -> router.openCallDetectorInfo(false)
        }
    }
}
