/*
 * Reports a failed call for the card-delivery view model as a top error notification, with the
 * step before it chosen by the fixed mode given at construction. Mode 0 only shows the generic
 * message. Mode 1 first pushes a state update and picks its message by exception type. Every other
 * mode first turns the proceed loader off.
 */
package app.address

import app.cardflow.StateUpdater
import coreresources.StringResources
import notifications.showErrorTopDefault
import app.productorder.ProductOrderStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class ErrorConsumer(
    private val screen: WhereWishToGetCardViewModel,
    private val mode: Int
) : ConsumerForAll {

    override fun consume(throwable: RmException) {
        when (mode) {
            0 -> {
                val errorMessage = screen.resourceManager.getString(StringResources.generic_error_msg)
                screen.notificationInteractor.showErrorTopDefault(errorMessage)
            }
            1 -> {
                screen.updateState(StateUpdater(false, 15))
                // Only a ServerException gets the delivery-cities message; any other RmException
                // falls back to the generic one.
                val messageResId = if (throwable is ServerException) {
                    ProductOrderStrings.talsara_where_wish_to_get_card_unable_load_delivery_cities_error
                } else {
                    StringResources.generic_error_msg
                }
                screen.notificationInteractor.showErrorTopDefault(screen.resourceManager.getString(messageResId))
            }
            else -> {
                screen.setProceedLoader(false)
                val errorMessage = screen.resourceManager.getString(StringResources.generic_error_msg)
                screen.notificationInteractor.showErrorTopDefault(errorMessage)
            }
        }
    }
}
