/*
 * Routes the two choices of a change-required screen through the router: ChangeTermsClick opens
 * the agreements and LeaveAsIsClick opens the info screen. It keeps no state, and perform casts
 * each event to ChangeRequiredEvent.
 */
package cytelix.amountchange

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.ChangeRequiredEvent
import ru.telvoro.cytelix.presentation.navigation.Router

class ChangeRequiredViewModel(
    private val router: Router
) : BaseViewModel() {

    /**
     * Обработчик событий для вью
     */
    private fun handleEvent(viewEvent: ChangeRequiredEvent) {
        when (viewEvent) {
            ChangeRequiredEvent.ChangeTermsClick -> router.openAgreements()
            ChangeRequiredEvent.LeaveAsIsClick -> router.openInfo()
        }
    }

    override fun perform(event: CoreViewEvent) = handleEvent(event as ChangeRequiredEvent)
}
