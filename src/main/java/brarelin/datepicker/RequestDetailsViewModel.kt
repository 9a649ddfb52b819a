/*
 * Loads and shows the details of the one request identified by operationId. It subscribes to the
 * repository's transactions stream and then asks the repository to load that request. Each emitted
 * SimpleLce is folded into screen state: loading becomes an empty loading state, while content and
 * failure are handled by the two RequestDetailsLoader branches.
 */
package brarelin.datepicker

import androidx.lifecycle.viewModelScope
import app.resources12.ResourceManagerHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.brarelin.domain.entity.HistoryRequestDetailsEntity
import ru.telvoro.brarelin.domain.repo.BrareLinRepository
import ru.telvoro.brarelin.presentation.model.requestdetails.RequestDetailsEvent
import ru.telvoro.brarelin.presentation.model.requestdetails.RequestDetailsState
import ru.telvoro.brarelin.presentation.navigation.Router

class RequestDetailsViewModel(
    val operationId: String,
    val repository: BrareLinRepository,
    val router: Router,
    val resourceManager: ResourceManager,
    val detailsMapper: ResourceManagerHolder,
) : BaseViewModel<RequestDetailsState, CoreViewEvent>(initialState = RequestDetailsState.loading) {

    init {
        // The subscription is started before the load is launched. It is collected in
        // viewModelScope, so consumption ends when the view model is cleared.
        repository.observeTransactions()
            .onEach(::consumeHistoryRequestDetailsState)
            .launchIn(viewModelScope)
        launchCoroutine {
            repository.loadRequestDetails(operationId)
        }
    }

    private fun consumeHistoryRequestDetailsState(state: SimpleLce<HistoryRequestDetailsEntity>) {
        state.fold(
            {
                // Every loading emission resets the state to loading with empty content and no
                // statistics, discarding items shown earlier.
                updateState(
                    RequestDetailsState(
                        isLoading = true,
                        content = emptyList(),
                        statistics = null,
                    ),
                )
            },
            RequestDetailsLoader(this, 0),
            RequestDetailsLoader(this, 1),
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Events that are not RequestDetailsEvent throw here. ShowOperationsClick first closes
        // this screen and then opens support, in that order.
        when (event as RequestDetailsEvent) {
            RequestDetailsEvent.ShowOperationsClick -> {
                router.goBack()
                router.openSupport()
            }
        }
    }
}
