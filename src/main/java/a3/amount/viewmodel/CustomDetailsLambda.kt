/*
 * Awaits confirmation for the given amount; mode 0 stops there, while any other mode also stores
 * the amount as the selected index and refetches account limits.
 */
package a3.amount.viewmodel

internal class CustomDetailsLambda(private val mode: Int, private val viewModel: A3AmountViewModel, private val amount: Int) {
    suspend operator fun invoke() {
        if (mode == 0) {
            viewModel.a2aActions.awaitConfirmation(amount, false)
            return
        }
        viewModel.a2aActions.awaitConfirmation(amount, true)
        viewModel.model = viewModel.model.copy(
            selectedIndex = amount
        )
        viewModel.fetchAccountLimits()
    }
}
