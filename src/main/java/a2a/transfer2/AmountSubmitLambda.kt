/*
 * Writes the amount the user entered into the transfer form state.
 */
package a2a.transfer2

internal class AmountSubmitLambda(
    private val viewModel: A2ATransferViewModel,
    private val userInput: Double,
) {
    suspend fun invoke() {
        viewModel.torreTecActions.getFormState().setAmount(userInput)
    }
}
