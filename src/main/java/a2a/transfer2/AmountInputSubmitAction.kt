/*
 * Records the input status under the given key in the form state, then sets the amount. The amount
 * goes through the update-and-error-state path when the skip flag is off and the amount-input
 * feature reports enabled, and is set directly otherwise.
 */
package a2a.transfer2

import app.bridge3.TorreTecMediator
import app.bridge3.FormFeature
import ru.telvoro.a2a.TorreTecActions

internal class AmountInputSubmitAction(
    private val viewModel: A2ATransferViewModel,
    private val key: String,
    private val inputListener: TorreTecActions.AmountInputActions.AmountInputStatus,
    private val skipCheck: Boolean,
    private val amount: Double?
) {

    suspend fun submit() {
        val bridge = viewModel.torreTecActions.getFormState()
        bridge.setText(key = key, state = inputListener)

        when {
            // The feature check runs only when skipCheck is false, because && stops early; in both
            // branches a null amount becomes 0.0.
            !skipCheck && TorreTecMediator.showAmountInput(
                FormFeature.AMOUNT_INPUT, null, 0.0, null, null, null, null, null, 0, 1023
            ).isEnabled() -> {
                bridge.updateAmount(
                    amount = amount ?: 0.0,
                )
                // This branch is reached only with skipCheck false, so false is always passed
                // here.
                bridge.setErrorState(
                    value = skipCheck,
                )
            }

            else -> {
                bridge.setAmount(amount ?: 0.0)
            }
        }
    }
}
