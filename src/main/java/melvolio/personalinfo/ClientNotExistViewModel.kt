/*
 * Maps the three events of the client-not-found screen to router calls and keeps no state of its
 * own.
 */
package melvolio.personalinfo

import ru.telvoro.belbevik.presentation.model.ClientNotExistEvent
import ru.telvoro.belbevik.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ClientNotExistViewModel(
    private val router: Router
) : BaseViewModel() {

    /**
     * Each event type triggers exactly one router call: BackEvent goes back, ShowMainScreenEvent
     * opens the flow start, and FindOfficeEvent opens home.
     */
    fun handleEvent(viewEvent: ClientNotExistEvent) {
        when (viewEvent) {
            is ClientNotExistEvent.BackEvent -> {
                router.goBack()
            }

            is ClientNotExistEvent.ShowMainScreenEvent -> {
                router.openFlowStart()
            }

            is ClientNotExistEvent.FindOfficeEvent -> {
                router.openHome()
            }
        }
    }

    /**
     * The cast throws ClassCastException for any event that is not a ClientNotExistEvent.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleEvent(viewEvent as ClientNotExistEvent)
    }
}
