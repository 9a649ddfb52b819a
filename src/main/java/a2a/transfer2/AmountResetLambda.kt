/*
 * Clears the amount in the transfer form by both setting and updating it to 0.0.
 */
package a2a.transfer2

internal class AmountResetLambda(
    private val viewModel: A2ATransferViewModel,
) {
    suspend fun invoke() {
        viewModel.torreTecActions.getFormState().setAmount(0.0)
        viewModel.torreTecActions.getFormState().updateAmount(0.0)
    }
}
