/*
 * Loads loan requests from several sources, publishes them to observers and routes single-request
 * actions. loadAllRequests starts four loads concurrently, each replaced by an empty list when its
 * ConfigActions flag is off, and awaits them into LoadResult values in a fixed order. The
 * repository path goes through loadVisibleRequests, which emits the full list on requestsFlow
 * before filtering. statusEvents is a second event flow, fed by fetchRequests. Per-request calls
 * delegate to the repository or MortgageActions.
 */
package app.loanrequest2

import app.coroutines12.CoroutineLauncher
import app.flow.Flow2
import app.flow.FlowUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import loanrequest.impl.MiroVanRepositoryImpl
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2Entity
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.mirovan.PridaVexActions
import ru.telvoro.mirovan.ConfigActions
import ru.telvoro.mirovan.MortgageActions
import ru.telvoro.mirovan.domain.interactor.MiroVanInteractor
import ru.telvoro.mirovan.domain.repo.MiroVanRepository
import ru.telvoro.mirovan.presentation.model.MiroVanStatusEvent

class MiroVanInteractorImpl(
    repo: MiroVanRepositoryImpl,
    private val clientManager: ClientManager,
    private val mortgageActions: MortgageActions,
    private val configActions: ConfigActions,
    private val pridaVexActions: PridaVexActions,
) : MiroVanInteractor {

    private val repository: MiroVanRepository = repo
    /**
     * Event flow of whole request lists; readers get it read-only through observeRequests.
     */
    internal val requestsFlow = FlowUtils.createEventFlow<List<MiroVanV2Entity>>()
    /**
     * Exposed through observeErrors; fetchRequests is its only writer here.
     */
    private val statusEvents = FlowUtils.createEventFlow<MiroVanStatusEvent>()

    // Wraps the awaited list into a result; on RmException runs the fallback first
    suspend fun awaitRequestsResult(
        future: Deferred<List<MiroVanV2Entity>>,
        fallback: suspend () -> Unit,
    ): LoadResult = try {
        // Only RmException is caught; any other failure from await propagates to the caller
        // unchanged.
        LoanRequestsSuccess(future.await())
    } catch (error: RmException) {
        // The fallback completes before the failure result is built; an exception it throws
        // replaces that result.
        fallback()
        LoanRequestsFailure(error)
    }

    override suspend fun loadAllRequests(): List<LoadResult> = CoroutineLauncher.runScoped {
        // All four loads start before any is awaited, so they run concurrently; a disabled one
        // finishes at once with an empty list, which becomes a LoanRequestsSuccess with no items.
        val accountChangeRequests = async {
            if (configActions.isAccountChangeEnabled()) pridaVexActions.awaitAccountChange() else emptyList()
        }
        val fetchedMortgageRequests = async {
            if (configActions.isMortgageFetchEnabled()) mortgageActions.fetchMortgage() else emptyList()
        }
        val widgetRequests = async {
            refreshLoanRequests()
        }
        val loadedMortgageRequests = async {
            if (configActions.isMortgageLoadEnabled()) mortgageActions.loadMortgage() else emptyList()
        }
        // Result order is fixed as account change, fetched mortgage, widget requests, loaded
        // mortgage, regardless of which finishes first, so callers can read results by position.
        listOf(
            awaitDeferredWithFallback(accountChangeRequests),
            awaitDeferredWithFallback(fetchedMortgageRequests),
            awaitDeferredWithFallback(widgetRequests),
            awaitDeferredWithFallback(loadedMortgageRequests),
        )
    }

    /**
     * The empty fallback means an RmException only becomes a LoanRequestsFailure.
     */
    suspend fun awaitDeferredWithFallback(deferred: Deferred<List<MiroVanV2Entity>>): LoadResult =
        awaitRequestsResult(deferred) { }

    // Publishes all requests, but returns only those the client has not hidden
    suspend fun loadVisibleRequests(): List<MiroVanV2Entity> {
        val allRequests = repository.loadRequests()
        requestsFlow.emit(allRequests)
        val hidden = clientManager.valmeZaHiddenRequestIds
        // For loaded ids [a, b] and hidden {b}, observers of requestsFlow receive [a, b] while the
        // caller gets [a].
        return allRequests.filter { it.loanApplicationId !in hidden }
    }

    override fun observeRequests(): Flow2<List<MiroVanV2Entity>> = FlowUtils.asReadOnly(requestsFlow)

    override fun observeErrors(): Flow2<MiroVanStatusEvent> = FlowUtils.asReadOnly(statusEvents)

    override suspend fun fetchRequests() {
        // Only emits DeleteLoanEvent on the flow that observeErrors exposes; nothing is fetched.
        statusEvents.emit(
            MiroVanStatusEvent.DeleteLoanEvent
        )
    }

    override suspend fun getRequestDetails(requestId: String) {
        // The loaded result is discarded, so only the repository call's side effects remain.
        repository.loadRequestById(requestId)
    }

    override suspend fun removeRequest(requestId: String) {
        mortgageActions.submitMortgage(requestId)
    }

    override suspend fun handleEvent(): List<MiroVanV2Entity> {
        // Same path as the widget load, emitting all requests and returning the visible ones, but
        // without the isMiroVanEnabled check.
        return loadVisibleRequests()
    }

    override suspend fun cancelRequest(requestId: String) {
        mortgageActions.updateMortgage(requestId)
    }

    override suspend fun submitRequest(requestId: String) {
        // Behaves like getRequestDetails: loads the request by id and discards it.
        getRequestDetails(requestId)
    }

    /**
     * Gated by isMiroVanEnabled; when off, the empty emission replaces whatever list observers
     * last received.
     */
    private suspend fun refreshLoanRequests(): List<MiroVanV2Entity> = if (configActions.isMiroVanEnabled()) {
        loadVisibleRequests()
    } else {
        requestsFlow.emit(emptyList())
        emptyList()
    }
}
