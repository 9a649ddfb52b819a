/*
 * Launches a child coroutine in the given scope that loads the portfolio, with a
 * PortfolioClickHandler of kind 5 as its error callback.
 */
package app.analytics6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadPortfolioCoroutine(
    private val viewModel: PortfolioPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val presenter = viewModel
        val errorHandler = PortfolioClickHandler(presenter, 5)
        scope.launch(block = PortfolioLoadCoroutine2(presenter, errorHandler))
    }
}
