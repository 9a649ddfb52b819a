/*
 * Forwards every Unit emission to the view model as a swipe-refresh event, without using the
 * emitted value.
 */
package app.producthistory

import ru.telvoro.dorlevan.presentation.model.producthistorywidget.ProductHistoryWidgetEvent
import transactionhistory.presentation.ProductHistoryViewModel

internal class SwipeRefreshEmitter(
    private val viewModel: ProductHistoryViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        viewModel.perform(ProductHistoryWidgetEvent.SwipeRefreshEvent)
    }
}
