/*
 * Turns an RmException from the point-selection flow into a router error, chosen by kind. Kind 0
 * shows the reissue message. Kind 1 first calls LogBroadcaster.finishAll and then shows the
 * plastic-order message. Any other kind shows the generic error. The exception itself is not read.
 */
package app.carddelivery.mapping2

import app.logging2.LogBroadcaster
import carddelivery2.CardDeliveryStrings
import ru.telvoro.carddeliveryv2.presentation.navigation.Router
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class PointsErrorHandler(
    val presenter: PointSelectionViewModel,
    val kind: Int
) : ConsumerForAll {

    override fun consume(e: RmException) {
        when (kind) {
            0 -> presenter.router
                .showErrorMessage(CardDeliveryStrings.carddelivery_v2_common_reissue_error)

            1 -> {
                LogBroadcaster.finishAll()
                presenter.router
                    .showErrorMessage(CardDeliveryStrings.carddelivery_v2_cc_plastic_order_error)
            }

            else -> {
                presenter.router
                    .showError()
            }
        }
    }
}
