/*
 * On each invocation, performs a swipe-refresh event on the view model; the Unit argument carries
 * no data.
 */
package app.producthistory

import ru.telvoro.dorlevan.presentation.model.producthistorywidget.ProductHistoryWidgetEvent
import transactionhistory.presentation.ProductHistoryViewModel

internal class SwipeRefreshLambda(
    private val viewModel: ProductHistoryViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        viewModel.perform(ProductHistoryWidgetEvent.SwipeRefreshEvent)
    }
}
