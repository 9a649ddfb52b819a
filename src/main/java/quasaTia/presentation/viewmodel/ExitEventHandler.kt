/*
 * Answers a status exit event by opening the requisites screen through the router.
 */
package quasaTia.presentation.viewmodel

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.quasatia.presentation.model.QuasaTiaStatusExitEvent
import ru.telvoro.quasatia.presentation.ui.navigation.Router

class ExitEventHandler(val router: Router): BaseViewModel() {

    override fun perform(viewEvent: CoreViewEvent) {
        // The cast throws ClassCastException for any other event type.
        viewEvent as QuasaTiaStatusExitEvent
        router.openRequisites()
    }
}
