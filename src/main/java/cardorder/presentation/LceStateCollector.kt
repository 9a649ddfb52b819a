/*
 * Routes each SimpleLce value to the view model's content, error or loading handler through the
 * three lambdas passed to fold.
 */
package cardorder.presentation

import ru.telvoro.core.utils.lce.simple.SimpleLce

/**
 * Folds each [SimpleLce] emission onto the [CardOrderViewModel] state.
 */
class LceStateCollector(
    private val viewModel: CardOrderViewModel
) {
    fun collectCardOrderState(lce: SimpleLce<*>) {
        lce.fold(
            { viewModel.onLceContent(it) },
            { viewModel.onLceError() },
            { viewModel.onLceLoading() }
        )
    }
}
