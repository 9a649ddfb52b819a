/*
 * Turns main-screen view events into navigation: an ItemClick sends its route to the Router.
 */
package testregistration.mainscreen

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dalvaro.presentation.model.ObviRenMainScreenEvent
import ru.telvoro.dalvaro.presentation.navigation.Router

internal class MainScreenEventHandler(
    private val router: Router
) : BaseViewModel() {

    override fun perform(viewEvent: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not an ObviRenMainScreenEvent.
        when (val newEvent = viewEvent as ObviRenMainScreenEvent) {
            is ObviRenMainScreenEvent.ItemClick -> router.navigateTo(newEvent.route)
        }
    }
}
