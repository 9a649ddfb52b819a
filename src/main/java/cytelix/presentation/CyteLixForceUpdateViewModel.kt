/*
 * View model for the force-update screen. perform casts each incoming event and hands it to
 * handleViewEvent, where the back click navigates back and the update click closes all screens
 * through the router.
 */
package cytelix.presentation

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cytelix.presentation.model.forceupdate.CyteLixForceUpdateViewEvent
import ru.telvoro.cytelix.presentation.navigation.Router

internal class CyteLixForceUpdateViewModel(
    private val router: Router
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a CyteLixForceUpdateViewEvent throws ClassCastException here.
        val viewEvent: CyteLixForceUpdateViewEvent = event as CyteLixForceUpdateViewEvent

        handleViewEvent(
            viewEvent = viewEvent
        )
    }

    fun handleViewEvent(viewEvent: CyteLixForceUpdateViewEvent) {
        when (viewEvent) {
            CyteLixForceUpdateViewEvent.BackClickEvent -> {
                router.navigateBack()
            }
            CyteLixForceUpdateViewEvent.UpdateAppClickEvent -> {
                // The update click does not navigate back; it calls closeAll on the router
                // instead.
                router.closeAll()
            }
        }
    }
}
