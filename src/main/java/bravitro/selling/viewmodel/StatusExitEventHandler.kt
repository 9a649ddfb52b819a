package bravitro.selling.viewmodel

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.galvelix.presentation.model.GalveLixStatusExitEvent
import ru.telvoro.galvelix.presentation.navigation.Router

class StatusExitEventHandler(
    private val router: Router
) : BaseViewModel() {

    /**
     * The cast throws ClassCastException for any event that is not a
     * GalveLixStatusExitEvent, so only status-screen exit events may reach this
     * handler.
     */
    override fun perform(viewEvent: CoreViewEvent) = handleExitEvent(viewEvent as GalveLixStatusExitEvent)

    fun handleExitEvent(viewEvent: GalveLixStatusExitEvent) {
        when (viewEvent) {
            is GalveLixStatusExitEvent.MainScreenClick -> {
                router.openDashboard()
            }

            is GalveLixStatusExitEvent.BackClick -> {
                router.goBack()
            }
        }
    }
}
