/*
 * Turns exit events from the status screen into navigation: a main-screen click opens the success
 * screen and a back click opens the details.
 */
package app.qr.mapping

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BStatusExitEvent
import ru.telvoro.digitalrublec2b.presentation.navigation.Router

class StatusExitViewModel(
    private val router: Router
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        // Any event other than BraviTroC2BStatusExitEvent throws ClassCastException here, so
        // this view model accepts only status-exit events.
        handleViewEvent(event as BraviTroC2BStatusExitEvent)
    }

    /**
     * Public, so callers holding a typed event can skip the cast in perform.
     */
    fun handleViewEvent(viewEvent: BraviTroC2BStatusExitEvent) {
        when (viewEvent) {
            is BraviTroC2BStatusExitEvent.MainScreenClick ->
                router.openSuccessScreen()
            is BraviTroC2BStatusExitEvent.BackClick ->
                router.openDetails()
        }
    }
}
