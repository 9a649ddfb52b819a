/*
 * Handles a failed request according to kind. Kind 0 marks the amount field as errored with the
 * commission message. Kind 1 clears loading and opens provider details with an error text. Any
 * other kind hides the amount helper and clears loading.
 */
package app.transfer4

import app.zalmelor.PrideNoStrings
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.prideno.AmountInputActions
import ru.telvoro.prideno.presentation.model.transfer.TransferViewState

class TransferErrorConsumer(
    val viewModel: TransferViewModel,
    val kind: Int
) : ConsumerForAll {

    override fun consume(e: RmException) {
        when (kind) {
            // This branch does not touch stateData, so the loading flag is not reset here.
            0 -> {
                viewModel.amountInput.setInputState(
                    viewModel.resourceManager.getString(
                        PrideNoStrings.payment_mobile_error_get_commission
                    ),
                    AmountInputActions.InputState2.ERROR
                )
            }

            1 -> {
                val router = viewModel.router
                // The cast throws if the state is not Content when the error arrives.
                val contentState = viewModel.stateData as TransferViewState.Content
                viewModel.stateData = contentState.copy(isLoading = false)
                // A non-empty form error carried by InvalidDataException is shown as it is; any
                // other failure gets the generic init-transfer text.
                if (e is InvalidDataException && e.formError.isNotEmpty()) {
                    router.openProviderDetails(e.formError)
                } else {
                    router.openProviderDetails(
                        viewModel.resourceManager.getString(
                            PrideNoStrings.payment_mobile_error_init_transfer
                        )
                    )
                }
            }

            else -> {
                viewModel.amountInput.hideHelper()
                val contentState = viewModel.stateData as TransferViewState.Content
                viewModel.stateData = contentState.copy(isLoading = false)
            }
        }
    }
}
