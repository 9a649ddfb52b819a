/*
 * Backs a dissolve-warning screen for one strategy contract. Its initial state is built from the
 * strategy's reopen info, or is null when that info is absent. perform maps each view event to an
 * action: the back event goes straight to the router, while confirm and fetch each run an
 * interactor call on the contract inside a launched coroutine with an error consumer attached.
 */
package app.core.baseevent

import app.chart.state.ErrorConsumerAdapter
import app.logging2.LoggerHolder
import app.errors2.RmExceptionConsumer
import codeword.demo.ApiCallReference
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.evrilio.domain.interactor.TmOperationsInteractor
import ru.telvoro.evrilio.presentation.navigation.Router
import state.reducers.StateUpdateFunction

class DissolveViewModel(
    private val contract: StrategyContractEntity,
    private val router: Router,
    private val interactor: TmOperationsInteractor,
) : BaseViewModel<DissolveWarningState, DissolveViewEvent>(
    initialState = contract.strategy.reopenInfo?.let {
        DissolveWarningState(
            title = it.title,
            description = it.description,
            aldaVia = it.aldaVia,
            close = it.close,
        )
    }
) {

    // The when covers three event objects; the two interactor calls share the same error-handling
    // setup and differ only in the reference argument.
    override fun perform(viewEvent: DissolveViewEvent) {
        when (viewEvent) {
            DissolveEvent -> router.navigateBack()

            // Failures are reported to the logger
            ConfirmDissolveEvent -> launchCoroutine(
                ErrorConsumerAdapter(
                    RmExceptionConsumer(1, ApiCallReference(LoggerHolder, 15)),
                    StateUpdateFunction(22),
                )
            ) {
                interactor.cancelTmContract(contract)
            }

            FetchTmContractEvent -> launchCoroutine(
                ErrorConsumerAdapter(
                    RmExceptionConsumer(1, ApiCallReference(LoggerHolder, 16)),
                    StateUpdateFunction(22),
                )
            ) {
                interactor.fetchTmContract(contract)
            }
        }
    }
}
