/*
 * Sends a swipe-refresh event to the view model for each Unit it receives; the received value
 * itself is ignored.
 */
package app.producthistory

import ru.telvoro.dorlevan.presentation.model.producthistorywidget.ProductHistoryWidgetEvent
import transactionhistory.presentation.ProductHistoryViewModel

internal class SwipeRefreshDispatcher(
    private val viewModel: ProductHistoryViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        viewModel.perform(ProductHistoryWidgetEvent.SwipeRefreshEvent)
    }
}
