/*
 * Confirms closing of the view model's source account and routes by the OTP result. Success opens
 * the close-result screen with the returned title and amount, cancellation returns to the cards
 * screen and clears the view model, and failure hands off to finishClosing.
 */
package accountclose.presentation

import ru.telvoro.businessmodel.otp.OtpConfirmationResult

class CloseAccountSuspendAction(
    private val viewModel: CloseAccountViewModel
) {
    suspend operator fun invoke() {
        when (val confirmation = viewModel.closeAccountUseCase.confirmAccountClose(
            sourceAccount = viewModel.sourceAccount
        )) {
            is OtpConfirmationResult.Success -> {
                // A success without screen params throws IllegalArgumentException, so no screen is
                // opened for that result.
                val successScreenParams = requireNotNull(confirmation.successScreenParams)
                val title = successScreenParams.topInfo?.title ?: ""

                viewModel.router.openCloseResult(
                    viewModel.sourceAccount,
                    title,
                    successScreenParams.content.amount,
                    null,
                    null,
                )
            }

            is OtpConfirmationResult.Cancelled -> {
                viewModel.router.openCardsScreen()
                viewModel.onCleared()
            }

            is OtpConfirmationResult.Failed -> {
                viewModel.finishClosing()
            }
        }
    }
}
