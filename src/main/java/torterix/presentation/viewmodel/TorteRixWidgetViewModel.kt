/*
 * Drives a card transactions widget: it sets a loading flag, collects the widget interactor's
 * transaction flow, and replaces the operations list with each mapped emission. View events send
 * analytics in separate coroutines and navigate to a transaction's details or to the full
 * transactions screen. A retry event repeats the same loading and collection as start-up.
 */
package torterix.presentation.viewmodel

import app.common.result.MultiRoleHolder
import ru.telvoro.core.mvvm.ExceptionConsumer
import cyravex.viewmodel.ConsumerErrorHandler
import torterix.mapping.TransactionListMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.torterix.AmplitudeActions
import ru.telvoro.torterix.MainProductsCacheActions
import ru.telvoro.torterix.domain.interactor.CalviRiaWidgetTransactionInteractor
import ru.telvoro.torterix.presentation.model.TorteRixWidgetEvent
import ru.telvoro.torterix.presentation.model.TorteRixWidgetState
import ru.telvoro.torterix.presentation.navigation.Router

class TorteRixWidgetViewModel(
    private val router: Router,
    private val interactor: CalviRiaWidgetTransactionInteractor,
    private val cardId: String,
    private val transactionMapper: TransactionListMapper,
    private val eventHandler: MultiRoleHolder,
    private val cacheActions: MainProductsCacheActions,
) : BaseViewModel<TorteRixWidgetState, TorteRixWidgetEvent>(
    initialState = TorteRixWidgetState.initial,
) {

    init {
        // Set before collection starts so the state shows loading until the first emission
        // arrives.
        updateState { it.copy(isLoading = true) }
        // Each emission clears the loading flag and replaces the whole operations list; errors go
        // to ConsumerErrorHandler for this view model.
        launchCoroutine(onError = ConsumerErrorHandler(this), block = {
            interactor.transaction.collect { transactions ->
                updateState { state ->
                    state.copy(
                        isLoading = false,
                        operations = transactionMapper.map(transactions),
                    )
                }
            }
        })
    }

    override fun perform(viewEvent: TorteRixWidgetEvent) {
        when (viewEvent) {
            is TorteRixWidgetEvent.GoToTransactionDetails -> {
                // Fire-and-forget analytics with errors consumed, so navigation below runs without
                // waiting; the position is always sent as "0" and the type as "OTHER".
                launchCoroutine(onError = ExceptionConsumer()) {
                    (eventHandler.amplitudeActions as AmplitudeActions).sendEvent(
                        "Corporate_operation_detail_interaction",
                        mapOf(
                            "card_id" to cardId,
                            "element_position" to "0",
                            "operation_type" to "OTHER",
                        ),
                    )
                }
                // Navigation uses the card id carried by the event, while analytics above uses the
                // view model's own cardId.
                router.navigateToUrl(viewEvent.transactionId, viewEvent.cardId)
            }
            is TorteRixWidgetEvent.GoToTransactionsScreen -> {
                launchCoroutine(onError = ExceptionConsumer()) {
                    (eventHandler.amplitudeActions as AmplitudeActions).sendEvent(
                        "Corporate_transactions_search_opened",
                        mapOf(
                            "card_id" to cardId,
                        ),
                    )
                }
                // Opens the full list for this widget's card.
                router.navigateToDetails(cardId)
            }
            TorteRixWidgetEvent.RetryLoadingTransactions -> {
                // Loading goes back to true and a new collection starts, matching init.
                updateState { it.copy(isLoading = true) }
                launchCoroutine(onError = ConsumerErrorHandler(this), block = {
                    interactor.transaction.collect { transactions ->
                        updateState { state ->
                            state.copy(
                                isLoading = false,
                                operations = transactionMapper.map(transactions),
                            )
                        }
                    }
                })
            }
        }
    }

}
