package app.ixrania

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroRequisitesStatusExitEvent
import ru.telvoro.digitalrublerequisites.presentation.navigation.Router

/**
 * ViewModel статусного экрана.
 */
class StatusExitViewModel(
    /**
     * Роутер.
     */
    private val router: Router,
) : BaseViewModel() {

    /**
     * Back calls router.close() rather than a one-step back. The when has a single branch.
     */
    private fun handleEvent(viewEvent: BraviTroRequisitesStatusExitEvent) = when (viewEvent) {
        is BraviTroRequisitesStatusExitEvent.BackClick -> router.close()
    }

    /**
     * Any other event type makes this cast throw ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleEvent(viewEvent as BraviTroRequisitesStatusExitEvent)
    }
}
