/*
 * Turns each of the two status-screen events into a router call: Back calls openRevocationError
 * and ExitToMain calls openSupport. perform casts the generic event and delegates to
 * handleStatusEvent, and the view model keeps no state of its own (Unit).
 */
package app.belbevo

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zalvinix.presentation.model.fenvirix.BraviTroFenviRixStatusEvent

class FenviRixStatusViewModel(
    private val router: ru.telvoro.zalvinix.presentation.ui.navigation.Router
) : BaseViewModel<Unit, CoreViewEvent>() {

    fun handleStatusEvent(viewEvent: BraviTroFenviRixStatusEvent) {
        when (viewEvent) {
            BraviTroFenviRixStatusEvent.Back -> {
                router.openRevocationError()
            }

            BraviTroFenviRixStatusEvent.ExitToMain -> router.openSupport()
        }
    }

    /**
     * Unchecked cast: any CoreViewEvent that is not a BraviTroFenviRixStatusEvent throws
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleStatusEvent(event as BraviTroFenviRixStatusEvent)
    }
}
