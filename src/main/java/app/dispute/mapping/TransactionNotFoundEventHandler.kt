/*
 * Routes view events of the transaction-not-found screen to the router and analytics. perform is
 * the entry point from the base view model and hands the event to handleEvent, which picks one
 * router action per event.
 */
package app.dispute.mapping

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talbenia.infrastructure.analytics.DisputeAnalyticsEventHandler
import ru.telvoro.talbenia.presentation.model.TransactionNotFoundEvent
import ru.telvoro.talbenia.presentation.navigation.Router

/**
 * Обработчик событий экрана «транзакция не найдена».
 */
class TransactionNotFoundEventHandler(
    private val router: Router,
    private val analytics: DisputeAnalyticsEventHandler,
) : BaseViewModel() {

    fun handleEvent(viewEvent: TransactionNotFoundEvent) {
        when (viewEvent) {
            is TransactionNotFoundEvent.StatusItemClick -> {
                // A status item without a deeplink does nothing. With one, the error-shown event
                // is tracked before the URL opens.
                viewEvent.item.deeplink?.let { deeplink ->
                    analytics.trackErrorShown(deeplink)
                    router.openUrl(deeplink)
                }
            }
            TransactionNotFoundEvent.BackClick -> router.navigateBack()
            TransactionNotFoundEvent.CloseClick -> router.closeScreen()
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any other event type makes this cast throw ClassCastException.
        handleEvent(event as TransactionNotFoundEvent)
    }
}
