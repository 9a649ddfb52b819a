/*
 * Presents the unpaid accruals from GarlaVexInteractor and turns view events into reloads,
 * navigation, payment toggles and removals. Two pieces of state drive it: the accruals list,
 * written by loadAccruals and by the pay-screen observer, and accrualsJob, the one observer, which
 * is cancelled before it is replaced or after a removal. Every write to accruals is followed by
 * updateLoadedState, which derives the view state from it.
 */
package garlavex.flow

import androidx.lifecycle.viewModelScope
import app.accruals.mapping2.AccrualMapper
import app.core.errors.CoroutineErrorHandler
import mortgage.viewmodel.ViewModelHolder
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.garlavex.GarlaVexManagementActions
import ru.telvoro.garlavex.TaldaZaActions
import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.garlavex.domain.entity.AccrualStatus
import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.garlavex.domain.interactor.GarlaVexInteractor
import ru.telvoro.garlavex.presentation.model.GarlaVexStatesModel
import ru.telvoro.garlavex.presentation.model.GarlaVexViewEvent
import ru.telvoro.garlavex.presentation.model.GarlaVexViewState
import ru.telvoro.garlavex.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class GarlaVexViewModel(
    val viewModelConfig: ViewModelHolder,
    val interactor: GarlaVexInteractor,
    val router: Router,
    val taldaZaActions: TaldaZaActions,
    val accrualMapper: AccrualMapper,
    val resourceManager: ResourceManager,
    val params: GarlaVexParams,
    val garlaVexManagementActions: GarlaVexManagementActions
) : BaseViewModel(
    dispatchers = viewModelConfig.dispatchers,
    errorHandler = viewModelConfig.errorHandler
) {

    /**
     * Holds accruals of every status; filtering happens later, in updateLoadedState.
     */
    var accruals: List<AccrualEntity>  = emptyList()
    /**
     * Lets a repeated pay-screen open, or a successful removal, cancel the earlier collector, so
     * no more than one runs at a time.
     */
    var accrualsJob: Job? = null

    /**
     * Shared by the coroutines launched in loadAccruals and removeAccrual.
     */
    val exceptionHandler = CoroutineErrorHandler(this, 13)

    init {
        // Runs on construction, so the first state the view sees is LoadingState.
        loadAccruals()
    }

    fun loadAccruals() {
        // Loading is set before the fetch, and the IO coroutine then replaces it with a loaded or
        // empty state.
        updateState(GarlaVexViewState.LoadingState)
        launchIOCoroutine(exceptionHandler) {
            accruals = interactor.loadGarlaVex()
            updateLoadedState()
        }
    }

    fun updateLoadedState() {
        // Example: three accruals with one UNPAID gives a one-item LoadedState, and a non-empty
        // list with none unpaid still gives EmptyState.
        val subscriptions = accruals
            .filter { it.state.id == AccrualStatus.UNPAID.id }
            .map { GarlaVexStatesModel.AccrualsModel.Accrual(it) }
        val modelState = if (subscriptions.isNotEmpty()) {
            GarlaVexViewState.LoadedState(subscriptions)
        } else {
            val screenState = GarlaVexStatesModel.EmptyModel
            GarlaVexViewState.EmptyState(screenState)
        }
        updateState(modelState)
    }

    fun handleEvent(viewEvent: GarlaVexViewEvent) {
        when (viewEvent) {
            is GarlaVexViewEvent.AddAccrualsScreen -> {
                garlaVexManagementActions.refresh()
            }
            is GarlaVexViewEvent.BackEvent -> router.openAccrualsList()
            is GarlaVexViewEvent.DeleteSubscription -> {
                // A fresh random UUID is generated on every open, and the dialog action receives
                // this view model.
                router.openDetails(UUID.randomUUID(), DeleteDialogAction(this, 0))
            }
            is GarlaVexViewEvent.RefreshEvent -> loadAccruals()
            is GarlaVexViewEvent.OpenAccrualPayScreen -> {
                // Cancelling first keeps repeated opens from stacking collectors that all write to
                // accruals.
                accrualsJob?.cancel()
                val observeAccruals = interactor.observeAccruals()
                // Each emission replaces the list and re-renders it, until the job is cancelled or
                // viewModelScope ends.
                accrualsJob = observeAccruals.onEach {
                    accruals = it
                    updateLoadedState()
                }.launchIn(viewModelScope)

                val accrualModel = accrualMapper.map(viewEvent.entity)
                taldaZaActions.togglePayment(accrualModel, false)
            }
            is GarlaVexViewEvent.RemoveAccrual -> removeAccrual(viewEvent.entity)
        }
    }

    /**
     * A CoreViewEvent that is not a GarlaVexViewEvent throws ClassCastException here.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as GarlaVexViewEvent)
    }

    private fun removeAccrual(accrual: AccrualEntity) {
        launchCoroutine(exceptionHandler) {
            val params = listOf(accrual.id)
            val isSuccessRemoved = interactor.removeAccruals(params)
            // On a false result nothing is cancelled or reloaded, and the current state stays as
            // it is.
            if (isSuccessRemoved) {
                // The pay-screen observer is stopped before the reload, so the list shown
                // afterwards comes from loadAccruals.
                accrualsJob?.cancel()
                interactor.reloadAccruals()
                loadAccruals()
            }
        }
    }

}
