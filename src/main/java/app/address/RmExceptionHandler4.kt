/*
 * Supplies exception consumers for the cross-sell products view model.
 */
package app.address

import app.notifications.core.showErrorTopDefault
import app.resources11.StringResources
import ru.telvoro.core.mvvm.ConsumerForAll

internal fun XSellProductsViewModel.genericErrorConsumer(): ConsumerForAll = ConsumerForAll { _ ->
    notificationInteractor.showErrorTopDefault(resourceManager.getString(StringResources.generic_error_msg))
}

internal fun XSellProductsViewModel.systemErrorConsumer(): ConsumerForAll = ConsumerForAll { rmException ->
    launchCoroutine(errorConsumer) {
        // Rethrowing inside launchCoroutine routes the exception to the view model's
        // errorConsumer.
        throw rmException
    }
}
