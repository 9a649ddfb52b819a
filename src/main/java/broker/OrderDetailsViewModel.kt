/*
 * Shows the details of one order. The constructor seeds Loading when an id is given and NoData
 * otherwise, and init immediately fetches the order status so the screen fills in. Refresh repeats
 * that fetch and Back returns to the orders list. A cancel click opens the router's
 * orders-by-status screen with a callback that, once confirmed, runs the repository call and goes
 * to the main screen on Success.
 */
package broker

import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.brinenor.domain.repo.BrineNorRepository
import ru.telvoro.brinenor.presentation.model.DetailsState
import ru.telvoro.brinenor.presentation.model.OrderDetailsEvent
import ru.telvoro.brinenor.presentation.model.OrderDetailsParams
import ru.telvoro.brinenor.presentation.model.OrderDetailsState
import ru.telvoro.brinenor.presentation.navigation.Router
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.mvvm.typed.BaseViewModel

class OrderDetailsViewModel(
    params: OrderDetailsParams,
    private val router: Router,
    private val repository: BrineNorRepository
) : BaseViewModel<OrderDetailsState, OrderDetailsEvent>(
    initialState = OrderDetailsState(
        id = params.id,
        iconUrl = params.iconUrl,
        operationType = params.operationType,
        details = if (params.id != null) DetailsState.Loading else DetailsState.NoData
    )
) {

    init {
        loadDetails()
    }

    fun loadDetails() {
        // With no id nothing is fetched and the state stays NoData.
        stateData.id?.let { id ->
            updateState { copy(details = DetailsState.Loading) }
            launchCoroutine(::handleErrorMainScreen) {
                val order = repository.fetchOrderStatus(id)
                // A null fixSessionActive counts as active: an Active order with null gives true,
                // while a PartlyFilled order with false gives false.
                val isCancelable = order.order.status in openStatuses &&
                        order.fixSessionActive != false
                updateState {
                    copy(details = DetailsState.Details(order), isCancelable = isCancelable)
                }
            }
        }
    }

    // Called when the cancel dialog is confirmed
    private fun onPositiveCancelDialogClick() {
        launchCoroutine(::handleErrorMainScreen) {
            cancelOrder()
        }
    }

    /**
     * Only OtpConfirmationResult.Success navigates; any other result leaves the screen where it
     * is.
     */
    private suspend fun cancelOrder() = repository.setPollingEnabled(true).let { result ->
        if (result is OtpConfirmationResult.Success) {
            router.openMain()
        }
    }

    override fun perform(viewEvent: OrderDetailsEvent) {
        when (viewEvent) {
            OrderDetailsEvent.Refresh -> loadDetails()
            OrderDetailsEvent.Back -> router.openOrdersList()
            OrderDetailsEvent.CancelOrderClick -> {
                // Before details have loaded the click is ignored, since there is no status to
                // pass on.
                val details = stateData.details as? DetailsState.Details
                if (details != null) {
                    router.openOrdersByStatus(
                        details.value.order.status,
                        ::onPositiveCancelDialogClick,
                        BrineNorScreen.Companion::Orders
                    )
                }
            }
        }
    }

    companion object {
        val openStatuses = setOf(OrderStatus.PartlyFilled, OrderStatus.Active)
    }
}
