/*
 * Handles rooted-device screen events by calling the router.
 */
package rootcheck.actions

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.rootcheck.presentation.model.DeviceRootedEvent
import ru.telvoro.rootcheck.presentation.navigation.Router

internal class RootedDeviceActionHandler(
    val router: Router
) : BaseViewModel<CoreViewState, CoreViewEvent>() {

    override fun perform(viewEvent: CoreViewEvent) {
        // Every event is cast to DeviceRootedEvent, so any other type throws; a web link click
        // closes the screen.
        when (viewEvent as DeviceRootedEvent) {
            DeviceRootedEvent.WebLinkClicked -> {
                router.closeScreen()
            }
        }
    }
}
