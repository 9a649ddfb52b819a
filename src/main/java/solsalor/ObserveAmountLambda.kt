/*
 * Passes amounts to onAmountChanged. collectLatest cancels an unfinished handler when a newer
 * amount arrives.
 */
package solsalor

import kotlinx.coroutines.flow.collectLatest

/**
 * подписка на изменения суммы
 */
internal class ObserveAmountLambda(
    private val viewModel: AccrualPaymentViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.amountInputActions.observeAmount().collectLatest { amount ->
            viewModel.onAmountChanged(amount)
        }
    }
}
