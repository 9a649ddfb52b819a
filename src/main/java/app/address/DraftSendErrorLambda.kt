/*
 * Reacts to errors while XSellProductsViewModel sends a draft, with switchIndex choosing the
 * reaction. Indices 0 and 2 turn the loader off. Index 1 passes the exception and the order's
 * personal data to applicationPostingHandler.postError. Any other index shows a top notification
 * that the draft could not be sent.
 */
package app.address

import app.notifications.core.showErrorTopDefault
import app.productorder.ProductOrderStrings
import ru.telvoro.core.exception.RmException

internal class DraftSendErrorLambda(
    val switchIndex: Int,
    val owner: XSellProductsViewModel,
) : (RmException) -> Unit {

    override operator fun invoke(exception: RmException) {
        when (switchIndex) {
            0 -> {
                owner.setLoaderActive(isActive = false)
            }

            1 -> {
                owner.applicationPostingHandler.postError(
                    exception,
                    owner.productOrderData.getPersonalData(),
                )
            }

            2 -> {
                owner.setLoaderActive(isActive = false)
            }

            else -> {
                owner.notificationInteractor.showErrorTopDefault(
                    owner.resourceManager.getString(ProductOrderStrings.talsara_unable_to_send_draft_error_message),
                )
            }
        }
    }
}
