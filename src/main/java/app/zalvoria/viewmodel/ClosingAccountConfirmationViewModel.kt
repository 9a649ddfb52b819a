/*
 * Holds the dependencies and loading flag for the close-account confirmation screen; the work
 * itself is done by ConfirmClosingAccountAction, which reads these public fields. Cancel just
 * navigates back, and confirm launches the action with ErrorDispatcher as the error handler.
 */
package app.zalvoria.viewmodel

import app.account.ErrorDispatcher
import app.zalvoria.ZalvoRiaRouter
import broker.details.MelneTiaHolder
import ru.telvoro.zalvoria.NetworkActions
import ru.telvoro.zalvoria.domain.repo.ZalvoRiaRepository
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingAccountConfirmationEvent
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingAccountConfirmationState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class ClosingAccountConfirmationViewModel(
    val router: ZalvoRiaRouter,
    val profileInteractor: MelneTiaHolder,
    val repository: ZalvoRiaRepository,
    val resourceManager: ResourceManager,
    val networkActions: NetworkActions
) : BaseViewModel<ClosingAccountConfirmationState, ClosingAccountConfirmationEvent>(ClosingAccountConfirmationState(false)) {

    override fun perform(viewEvent: ClosingAccountConfirmationEvent) {
        when (viewEvent) {
            ClosingAccountConfirmationEvent.CancelClick -> router.goBack()
            // The action turns isLoading on at start and off on each result type it handles, so
            // the flag follows this launch.
            ClosingAccountConfirmationEvent.ConfirmCloseClick -> launchCoroutine(
                onError = ErrorDispatcher(viewModel = this),
                action = ConfirmClosingAccountAction(viewModel = this)::run
            )
        }
    }
}
