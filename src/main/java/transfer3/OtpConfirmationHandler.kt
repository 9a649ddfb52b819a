/*
 * Shows the loading state, then runs the transfer through the interactor and passes itself along.
 * It then acts on the type of result. A success that carries success screen parameters logs a
 * success event and opens the success screen. A failure or a cancellation turns loading off.
 */
package transfer3

import ru.telvoro.businessmodel.otp.OtpConfirmationResult

/**
 * Handles otp confirmation process
 */
class OtpConfirmationHandler(
    private val viewModel: Me2MeTransferViewModel,
    private val otpRequired: Boolean,
) {
    suspend fun handle() {
        val txState = viewModel.transferData
        viewModel.updateState(LoadingViewState(true))
        val result = viewModel.transferInteractor.performTransfer(
            otpRequired,
            txState.transactionData,
            txState.transactionAccount,
            this,
        )

        if (result is OtpConfirmationResult.Success<*>) {
            val successScreenParams = result.successScreenParams
            // A success without parameters sends no event and leaves the loading state as it is.
            if (successScreenParams != null) {
                viewModel.amplitudeActions.sendEvent(
                    "Transfer_Success",
                    mapOf(
                        "type" to "me2me_transfer",
                        "entry_point" to txState.transactionData.sourceScreen,
                        "bank" to viewModel.transactionData.bankNameRu
                    )
                )
                viewModel.successScreenActions.showSuccessScreen(successScreenParams)
            }
        }

        if (result is OtpConfirmationResult.Failed<*>)
            viewModel.updateState(LoadingViewState(false))

        if (result is OtpConfirmationResult.Cancelled<*>)
            viewModel.updateState(LoadingViewState(false))

    }
}
