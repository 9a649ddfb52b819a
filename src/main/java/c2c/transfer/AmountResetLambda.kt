/*
 * Clears the view model's commission on each amount, ignoring the amount value.
 */
package c2c.transfer

internal class AmountResetLambda(
    val viewModel: TransferViewModel
) : suspend (Double) -> Unit {
    override suspend fun invoke(amount: Double) {
        viewModel._commission = null
        return Unit
    }
}
