/*
 * Handles the two actions of the revise-order success screen. Back launches a coroutine that opens
 * the agreement config and passes any failure to the error consumer; continue pops the back stack.
 */
package app.sybeza.securedloan

import app.coroutine4.ErrorConsumer
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.ConfigsActions
import ru.telvoro.sybeza.domain.interaction.SecuredLoanApprovedInteractor
import ru.telvoro.sybeza.presentation.model.securedloan.reviseanordersuccess.ReviseAnOrderSuccessEvent
import ru.telvoro.sybeza.presentation.navigation.Router

class ReviseOrderSuccessViewModel(
    internal val router: Router,
    internal val configsActions: ConfigsActions,
    internal val interactor: SecuredLoanApprovedInteractor
) : BaseViewModel() {
    private val errorHandler = ErrorConsumer(this, 15)

    /**
     * Every event must be a ReviseAnOrderSuccessEvent, and any other CoreViewEvent fails the cast.
     */
    override fun perform(viewEvent: CoreViewEvent) = onViewEvent(viewEvent as ReviseAnOrderSuccessEvent)

    private fun onViewEvent(viewEvent: ReviseAnOrderSuccessEvent) = when (viewEvent) {
        ReviseAnOrderSuccessEvent.BackClick -> launchCoroutine(errorHandler,
            block = { configsActions.openAgreementConfig() })

        ReviseAnOrderSuccessEvent.ContinueClick -> router.popBackStack()
    }
}
