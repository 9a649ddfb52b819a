/*
 * Backs the request-history screen. On creation it starts a repository refresh and subscribes to
 * the repository's request stream, mapping each emission to presentation state. User events arrive
 * through perform, are cast to HistoryRequestsEvent, and then either navigate via the router or
 * start another refresh.
 */
package brarelin.datepicker

import androidx.lifecycle.viewModelScope
import app.resources12.LocalizedResources
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.brarelin.domain.repo.BrareLinRepository
import ru.telvoro.brarelin.presentation.model.HistoryRequestsEvent
import ru.telvoro.brarelin.presentation.model.HistoryRequestsState
import ru.telvoro.brarelin.presentation.navigation.Router

class HistoryRequestsViewModel(
    viewModelConfig: ViewModelHolder,
    val router: Router,
    val repository: BrareLinRepository,
    mapper: LocalizedResources,
) : BaseViewModel<HistoryRequestsState, CoreViewEvent>(
    HistoryRequestsState.initial,
    viewModelConfig.stateConfig,
    viewModelConfig.eventConfig,
) {

    init {
        // The refresh runs in its own coroutine, so the subscription below is set up without
        // waiting for it. Refreshed data reaches the screen through the observed stream, not
        // through this call's result.
        launchCoroutine { repository.refreshRequests() }
        // Collected in viewModelScope, so mapping and state updates stop when the view model is
        // cleared. Each mapped emission is passed to updateState as the new state.
        repository.observeRequests()
            .map { mapper.toPresentationModel(it) }
            .onEach { updateState(it) }
            .launchIn(viewModelScope)
    }

    fun handleEvent(viewEvent: HistoryRequestsEvent) {
        when {
            viewEvent is HistoryRequestsEvent.BackClick -> router.goBack()
            viewEvent is HistoryRequestsEvent.CreateRequestClick -> router.openTransactionFilter()
            viewEvent is HistoryRequestsEvent.RefreshRequests -> launchCoroutine { repository.refreshRequests() }
            // The tapped request's operationId is forwarded unchanged to the router.
            viewEvent is HistoryRequestsEvent.RequestClick -> router.openUrl(operationId = viewEvent.operationId)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * An event that is not a HistoryRequestsEvent fails this cast with a ClassCastException before
     * reaching handleEvent.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(viewEvent = event as HistoryRequestsEvent)
    }

    companion object {
        const val initialValue = 0
    }
}
