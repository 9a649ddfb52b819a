/*
 * Feeds the accruals-by-identifier screen by combining the interactor's accruals and in-progress
 * flows into one view state, which stateMapper builds and which is posted on every change. Loading
 * only triggers the interactor; results come back through those flows, so Refresh, deletion and a
 * successful payment all just call loadAccruals and rely on the collector started in init. Other
 * events go to the router, PaymentActions or TaldaZaActions.
 */
package garlavex.flow

import androidx.lifecycle.viewModelScope
import ru.telvoro.garlavex.domain.interactor.AccrualsByInnInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.accruals.mapping2.AccrualMapper
import mapper.AccrualsStateMapper
import ru.telvoro.garlavex.TaldaZaActions
import ru.telvoro.garlavex.PaymentActions
import ru.telvoro.garlavex.presentation.model.GarlaVexScreenParams
import ru.telvoro.garlavex.presentation.model.AccrualsByInnViewEvent
import ru.telvoro.garlavex.presentation.model.AccrualsByInnViewState
import ru.telvoro.garlavex.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import mortgage.viewmodel.ViewModelHolder

class AccrualsByInnViewModel(
    viewModelConfig: ViewModelHolder,
    val interactor: AccrualsByInnInteractor,
    val router: Router,
    private val paymentActions: PaymentActions,
    private val taldaZaActions: TaldaZaActions,
    private val accrualMapper: AccrualMapper,
    private val stateMapper: AccrualsStateMapper,
    val params: GarlaVexScreenParams
) : BaseViewModel<AccrualsByInnViewState, CoreViewEvent>(
    mutableLiveData = viewModelConfig.mutableLiveData,
    dispatcherProvider = viewModelConfig.dispatcherProvider
) {

    private var collectJob: Job? = null

    init {
        // combine emits only after both flows have emitted at least once, then again whenever
        // either one changes, each time with the latest pair.
        val loadFlow = combine(
            interactor.accrualsFlow,
            interactor.inProgressFlow
        ) { accruals, inProgress ->
            stateMapper.map(accruals, inProgress)
        }
        // The collector is launched in viewModelScope, so it stops when the view model is cleared.
        loadFlow
            .onEach { state.postValue(it) }
            .launchIn(viewModelScope)
        loadAccruals()
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an AccrualsByInnViewEvent fails this cast with ClassCastException.
        handleEvent(event as AccrualsByInnViewEvent)
    }

    fun handleEvent(viewEvent: AccrualsByInnViewEvent) {
        when (viewEvent) {
            is AccrualsByInnViewEvent.Refresh -> {
                loadAccruals()
            }

            is AccrualsByInnViewEvent.Back -> {
                router.openAccrualsList()
            }

            is AccrualsByInnViewEvent.OpenAccrualPayScreen -> {
                // Cancelling the previous job leaves a single subscriber. Repeated pay taps would
                // otherwise stack observers that each reload on the same success action.
                collectJob?.cancel()
                collectJob = interactor.successScreenActions.observeAccruals()
                    .onEach { loadAccruals() }
                    .launchIn(viewModelScope)
                taldaZaActions.togglePayment(
                    accrualMapper.toAccrualModel(viewEvent.entity),
                    viewEvent.payPartially
                )
            }

            is AccrualsByInnViewEvent.RemoveAccrual -> {
                launchCoroutine {
                    // The reload runs after deleteAccrual returns in the same coroutine, so the
                    // refreshed list no longer holds the deleted accrual.
                    interactor.deleteAccrual(viewEvent.entity.accrualsId)
                    loadAccruals()
                }
            }

            is AccrualsByInnViewEvent.DeleteSubscription -> {
                // deleteSubscription is launched only from the dialog's delete callback, not when
                // the dialog opens.
                router.openDialog(
                    inn = params.accrualsParams.identifierType.shortNameResId,
                    onDeleteTap = { launchCoroutine { interactor.deleteSubscription() } }
                )
            }
            is AccrualsByInnViewEvent.PayByQR -> {
                paymentActions.confirmPayment(params.entryPoint)
            }

            is AccrualsByInnViewEvent.PayByUinOrIndex -> {
                paymentActions.payAccrual(params.entryPoint)
            }

            AccrualsByInnViewEvent.OpenFnsAccruals -> {
                router.openMessage(
                    null,
                    "other",
                    false
                )
            }
        }
    }

    fun loadAccruals() {
        // The two loads run in separate launchCoroutine blocks, not one after the other in a
        // single block.
        launchCoroutine {
            interactor.loadInProgress()
        }
        launchCoroutine {
            interactor.loadAccruals()
        }
    }
}
