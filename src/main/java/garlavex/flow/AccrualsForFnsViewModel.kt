/*
 * Shows one taxpayer identifier's FNS accruals and keeps the last loaded list in fnsEntities, so a
 * removal can update the screen without reloading. Each load or removal maps the entities to
 * AccrualsFnsModel items. An empty result gives EmptyState, and anything else gives LoadedState.
 * Coroutines get the scope handler, which turns a failure into ErrorState. Paying goes through
 * openPayScreen: it subscribes to interactor.observeAccruals, so the screen can return to the
 * accruals list when that flow emits, and then toggles payment through TaldaZaActions.
 */
package garlavex.flow

import androidx.lifecycle.viewModelScope
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.garlavex.TaldaZaActions
import ru.telvoro.garlavex.domain.entity.FnsEntity
import ru.telvoro.garlavex.domain.interactor.GarlaVexInteractor
import ru.telvoro.garlavex.presentation.model.AccrualsForFnsStatesModel
import ru.telvoro.garlavex.presentation.model.AccrualsForFnsViewEvent
import ru.telvoro.garlavex.presentation.model.AccrualsForFnsViewState
import ru.telvoro.garlavex.presentation.navigation.Router
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AccrualsForFnsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val interactor: GarlaVexInteractor,
    internal val router: Router,
    private val inn: String?,
    private val entryPoint: String,
    private val accrualMapper: CoreMapper<FnsEntity, AccrualModel>,
    private val paymentActions: TaldaZaActions
) : BaseViewModel<AccrualsForFnsViewState, CoreViewEvent>(dispatcherProvider = dispatcherProvider) {

    /**
     * This handler is passed to each launchCoroutine call as its Throwable callback. It replaces
     * whatever is on screen with ErrorState.
     */
    private val scope: (Throwable) -> Unit = {
        state.postValue(AccrualsForFnsViewState.ErrorState)
    }

    private var collectJob: Job? = null

    /**
     * The list is overwritten by Init and Refresh and trimmed by RemoveFnsAccrual. openPayScreen
     * receives entities from it or from the event.
     */
    var fnsEntities: List<FnsEntity> = listOf()

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as AccrualsForFnsViewEvent)
    }

    fun handleEvent(viewEvent: AccrualsForFnsViewEvent) {
        when (viewEvent) {
            is AccrualsForFnsViewEvent.Init -> {
                launchCoroutine(scope) {
                    state.setValue(AccrualsForFnsViewState.LoadingState)
                    fnsEntities = interactor.loadAccrualByUuid(inn)
                    val accruals = fnsEntities.map { AccrualsForFnsStatesModel.AccrualsFnsModel(it) }

                    // For example, 0 loaded entities give EmptyState(EmptyModel), and 2 give
                    // LoadedState with 2 models.
                    val viewState = if (accruals.isEmpty()) {
                        AccrualsForFnsViewState.EmptyState(AccrualsForFnsStatesModel.EmptyModel)
                    } else {
                        AccrualsForFnsViewState.LoadedState(accruals)
                    }
                    state.postValue(viewState)

                    // Opened from a deeplink with a single accrual: go straight to payment
                    if (entryPoint == "deeplink") {
                        // singleOrNull is null for zero or several entities, so only exactly one
                        // opens payment. With 3 entities the list stays on screen.
                        fnsEntities.singleOrNull()?.let { openPayScreen(it) }
                    }
                }
            }

            is AccrualsForFnsViewEvent.Refresh -> {
                // Refresh repeats the Init load but never opens payment automatically.
                launchCoroutine(scope) {
                    state.setValue(AccrualsForFnsViewState.LoadingState)
                    fnsEntities = interactor.loadAccrualByUuid(inn)
                    val accruals = fnsEntities.map { AccrualsForFnsStatesModel.AccrualsFnsModel(it) }

                    val viewState = if (accruals.isEmpty()) {
                        AccrualsForFnsViewState.EmptyState(AccrualsForFnsStatesModel.EmptyModel)
                    } else {
                        AccrualsForFnsViewState.LoadedState(accruals)
                    }
                    state.postValue(viewState)
                }
            }

            is AccrualsForFnsViewEvent.BackEvent -> router.openAccrualsList()
            is AccrualsForFnsViewEvent.OpenFnsAccrualPayScreen -> openPayScreen(viewEvent.entity)

            is AccrualsForFnsViewEvent.RemoveFnsAccrual -> launchCoroutine(scope) {
                interactor.deleteAccrual(viewEvent.entity.accrualsId)

                // Deletion is sent by accrualsId, but the local entry is matched by id. Only the
                // first match is removed. If nothing matches, the list stays the same and its
                // state is posted again.
                val entity = fnsEntities.firstOrNull { it.id == viewEvent.entity.id }
                val list = fnsEntities.toMutableList().apply { entity?.let { remove(it) } }
                fnsEntities = list

                val accruals = list.map { AccrualsForFnsStatesModel.AccrualsFnsModel(it) }

                val viewState = if (accruals.isEmpty()) {
                    AccrualsForFnsViewState.EmptyState(AccrualsForFnsStatesModel.EmptyModel)
                } else {
                    AccrualsForFnsViewState.LoadedState(accruals)
                }
                state.postValue(viewState)
            }
        }
    }

    fun openPayScreen(item: FnsEntity) {
        // The previous subscription is cancelled so that only one navigation observer exists.
        // Every emission of observeAccruals then opens the accruals list.
        collectJob?.cancel()
        collectJob = interactor.observeAccruals()
            .onEach { router.openAccrualsList() }
            .launchIn(viewModelScope)

        val accrualModel = accrualMapper.map(item)

        // The second argument is always false here. The other view model passes the event's
        // payPartially value instead.
        paymentActions.togglePayment(accrualModel, false)
    }
}
