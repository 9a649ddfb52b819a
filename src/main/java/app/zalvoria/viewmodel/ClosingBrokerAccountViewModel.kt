/*
 * Handles the closing-broker-account screen: back navigates back, deleting account data opens the
 * disable-account screen, and closing the account raises the loading flag and then launches
 * SuspendActionLambda with ErrorDispatcher handling errors. The repository, profile holder, app
 * actions and resource manager are public fields, readable by any action that receives this view
 * model.
 */
package app.zalvoria.viewmodel

import app.account.ErrorDispatcher
import app.zalvoria.ZalvoRiaRouter
import broker.details.MelneTiaHolder
import fund.exchange.SuspendActionLambda
import ru.telvoro.zalvoria.AppActions
import ru.telvoro.zalvoria.ConfigActions
import ru.telvoro.zalvoria.domain.repo.ZalvoRiaRepository
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingBrokerAccountEvent
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingBrokerAccountState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class ClosingBrokerAccountViewModel(
    val router: ZalvoRiaRouter,
    val repository: ZalvoRiaRepository,
    val profileInteractor: MelneTiaHolder,
    val appActions: AppActions,
    val resourceManager: ResourceManager,
    configActions: ConfigActions
) : BaseViewModel<ClosingBrokerAccountState, ClosingBrokerAccountEvent>(
    initialState = ClosingBrokerAccountState(false, false)
) {

    override fun perform(viewEvent: ClosingBrokerAccountEvent) {
        when (viewEvent) {
            ClosingBrokerAccountEvent.BackClick -> router.goBack()
            ClosingBrokerAccountEvent.CloseAccountClick -> {

                // The flag is raised before the coroutine starts, so the screen shows loading at
                // once; nothing in this class clears it again.
                updateState {
                    it.copy(isCloseAccountLoading = true)
                }
                launchCoroutine(
                    onError = ErrorDispatcher(viewModel = this),
                    action = SuspendActionLambda(viewModel = this)
                )
            }
            ClosingBrokerAccountEvent.DeleteAccountDataClick -> router.openDisableAccount()
        }
    }
}
