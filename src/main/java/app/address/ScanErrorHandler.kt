/*
 * Error callback for XSellProductDetailsViewModel whose behaviour is fixed at construction by
 * errorKind. A value of 0 applies StateReducer2(19) to the current state and casts the result back
 * to XSellProductDetailsState; any other value shows the activation-failed top notification.
 */
package app.address

import ru.telvoro.talsara.presentation.model.state.XSellProductDetailsState
import app.notifications.core.showErrorTopDefault
import app.productorder.ProductOrderStrings
import ru.telvoro.core.exception.RmException

class ScanErrorHandler(
    private val owner: XSellProductDetailsViewModel,
    private val errorKind: Int,
) : (RmException) -> Unit {
    override fun invoke(error: RmException) {
        when (errorKind) {
            // Only exactly 0 selects the state path; every other value, including negatives, goes
            // to else.
            0 -> {
                owner.updateState { StateReducer2(19)(it) as XSellProductDetailsState }
            }
            else -> {
                owner.notificationInteractor.showErrorTopDefault(
                    message =
                        owner.resourceManager.getString(
                            ProductOrderStrings.talsara_xsell_product_activate_failed_error_message
                        )
                )
            }
        }
    }
}
