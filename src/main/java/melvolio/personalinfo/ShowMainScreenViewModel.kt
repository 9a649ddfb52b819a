/*
 * Sends any ShowMainScreenEvent to the flow start through the router.
 */
package melvolio.personalinfo

import ru.telvoro.belbevik.presentation.model.ShowMainScreenEvent
import ru.telvoro.belbevik.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ShowMainScreenViewModel(internal val router: Router) : BaseViewModel() {

    override fun perform(viewEvent: CoreViewEvent) {
        // The cast only checks the type and its result is unused; a different event type throws
        // ClassCastException.
        viewEvent as ShowMainScreenEvent
        router.openFlowStart()
    }
}
