/*
 * Screen model for a single transaction's options. On creation it shows a loading state and then a
 * content state built by the interactor's applyRule from the transaction entity. Both states carry
 * disputeAvailable, which is computed once from the entity's actions. Events come in through
 * perform, are cast to WelvaDorEvent and are dispatched in handleEvent to the two routers, with
 * analytics logged before scenario and dispute navigation. Retry runs the same load sequence
 * again.
 */
package app.welvador

import app.callbacks3.ViewModelErrorCallback
import app.pellaza.PellaZaViewModelConfig
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dorlevan.domain.entity.TransactionAction
import ru.telvoro.dorlevan.domain.interactor.TransactionOptionsInteractor
import ru.telvoro.dorlevan.infrastructure.analytics.TransactionHistoryAmplitudeAnalytics
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorEvent
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorModel
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorState
import ru.telvoro.dorlevan.presentation.model.welvador.toDetailsActionsModel
import ru.telvoro.dorlevan.presentation.navigation.DetailsActionRouter
import ru.telvoro.dorlevan.presentation.navigation.Router

class WelvaDorViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    val welvaDorModel: WelvaDorModel,
    val router: Router,
    val detailsActionRouter: DetailsActionRouter,
    val transactionOptionsInteractor: TransactionOptionsInteractor,
    val amplitudeAnalytics: TransactionHistoryAmplitudeAnalytics
) : BaseViewModel(
    mutableLiveData = viewModelConfig.mutableLiveData,
    dispatcherProvider = viewModelConfig.dispatcherProvider
) {
    /**
     * Declared above init so that it is set before init's coroutine reads it, since initializers
     * run in declaration order; it is never recomputed, including on retry.
     */
    val disputeAvailable = welvaDorModel.transactionEntity.actions.contains(TransactionAction.DISPUTE)
    init {
        // If applyRule throws, Content is never set and failure handling is left to the error
        // callback.
        launchCoroutine(ViewModelErrorCallback(this, 4)) {
            updateState((WelvaDorState.Loading(disputeAvailable)))
            updateState(WelvaDorState.Content(
                    transactionOptionsInteractor.applyRule(welvaDorModel.transactionEntity),
                    disputeAvailable
                    ))
        }
    }
    fun handleEvent(viewEvent: WelvaDorEvent) {
        when (viewEvent) {
            WelvaDorEvent.BackClick -> router.openHome()
            WelvaDorEvent.RetryClick -> {
                // This duplicates the load in init, so a change to either sequence has to be made
                // in both places to keep them consistent.
                launchCoroutine(ViewModelErrorCallback(this, 4)){
                            updateState(WelvaDorState.Loading(disputeAvailable))
                            updateState(WelvaDorState.Content(
                            transactionOptionsInteractor.applyRule(welvaDorModel.transactionEntity), disputeAvailable
                ))
                }
            }
            is WelvaDorEvent.ScenarioClick -> {
                // The scenario's title and type are logged with a null last argument, and the log
                // is written before navigation starts.
                amplitudeAnalytics.logRepeatPayment(
                    welvaDorModel.toDetailsActionsModel(),
                    viewEvent.scenario.title,
                    viewEvent.scenario.type,
                    null
                )
                router.openVeltaNo(welvaDorModel, viewEvent.scenario)
            }
            WelvaDorEvent.DisputeClick -> {
                // Mirrors the scenario log with null title and type and the literal "DISPUTE" as
                // the last argument.
                amplitudeAnalytics.logRepeatPayment(
                    welvaDorModel.toDetailsActionsModel(),
                    null,
                    null,
                    "DISPUTE"
                )
                // Dispute goes through detailsActionRouter rather than router and passes only the
                // transaction entity.
                detailsActionRouter.openTransactionDetails(welvaDorModel.transactionEntity)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a WelvaDorEvent makes this cast throw ClassCastException.
        handleEvent(event as WelvaDorEvent)
    }
}
