/*
 * Lists the user's orders filtered by a selected status. Selecting a status writes it into state,
 * logs an analytics label for it and reloads. Loading flags the state as loading, fetches on an IO
 * coroutine and writes the orders back from there, with failures going to the error logger's
 * main-screen handler. Order clicks open the details screen for market and limit orders and an
 * error message for Uif orders, and the three derived streams expose the state with one display
 * flag forced on.
 */
package broker

import app.dispatch9.CoroutinesDispatcherProvider
import livedata.mapState
import ru.telvoro.elrarix.domain.entity.OperationType
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.brinenor.BrokerAppErrorLogActions
import ru.telvoro.brinenor.domain.repo.BrineNorRepository
import ru.telvoro.brinenor.infrastructure.analytics.BrineNorAmplitudeAnalytics
import ru.telvoro.brinenor.presentation.model.OrdersEvent
import ru.telvoro.brinenor.presentation.model.OrdersState
import ru.telvoro.brinenor.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import androidx.lifecycle.map

class OrdersViewModel(
    private val repository: BrineNorRepository,
    private val router: Router,
    private val brineNorAmplitudeAnalytics: BrineNorAmplitudeAnalytics,
    internal val errorLogger: BrokerAppErrorLogActions,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel<OrdersState, OrdersEvent>(
    OrdersState.initialState, dispatcherProvider = dispatcherProvider
) {

    val emptyState = state.mapState { copy(showEmptyState = true) }
    val loadingState = state.mapState { copy(showLoading = true) }
    val contentState = state.map { it.copy(showContent = true) }

    fun loadOrders() {
        // The status is read here, before the coroutine starts, so the fetch uses the status
        // current at the time of the call.
        val selectedStatus = (stateData as OrdersState).selectedStatus
        updateState { copy(showLoading = true) }
        launchIOCoroutine(errorLogger::handleErrorMainScreen) {
            val orders = repository.fetchOrdersByStatus(selectedStatus)
            updateStateFromIo { copy(orders = orders) }
        }
    }

    override fun perform(viewEvent: OrdersEvent) {
        when (viewEvent) {
            OrdersEvent.ToBuyScreenClick -> router.goBack()
            OrdersEvent.Retry -> loadOrders()
            // The status comes from the current state value, which may be null.
            OrdersEvent.OnScreenVisible -> trackStatusSelected((state().value as OrdersState?)?.selectedStatus)
            is OrdersEvent.OrderClick ->
                when (viewEvent.params.operationType) {
                    OperationType.Market -> router.openOrderDetails(viewEvent.params)
                    OperationType.Limit -> router.openOrderDetails(viewEvent.params)
                    OperationType.Uif -> {
                        val id = viewEvent.params.id
                        // A Uif order without an id opens nothing.
                        if (id != null) {
                            router.openErrorMessage(id)
                        }
                    }
                }
            is OrdersEvent.StatusSelected -> {
                // The state update must come before loadOrders, which reads selectedStatus from
                // the state.
                updateState { copy(selectedStatus = viewEvent.status) }
                trackStatusSelected(viewEvent.status)
                loadOrders()
            }
        }
    }

    private fun trackStatusSelected(status: OrderStatus?) {
        brineNorAmplitudeAnalytics.logEvent(
            when (status) {
                OrderStatus.All -> "all"
                OrderStatus.Active -> "active"
                OrderStatus.PartlyFilled -> "prt.filled"
                OrderStatus.Filled -> "filled"
                OrderStatus.Canceled -> "canceled"
                // With no status, null is passed to logEvent.
                null -> null
            }
        )
    }
}
