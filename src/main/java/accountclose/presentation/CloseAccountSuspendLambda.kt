/*
 * Runs the account-close use case for the view model's source account and routes on the OTP
 * confirmation result. Success opens the close result screen, cancel returns to the cards screen,
 * failure ends the flow, and any other result does nothing.
 */
package accountclose.presentation

import ru.telvoro.businessmodel.otp.OtpConfirmationResult

internal suspend fun AccountCloseViewModel.closeAccountSuspend() {
    val result = closeAccountUseCase.closeAccount(sourceAccountArg, null)
    when (result) {
        is OtpConfirmationResult.Success -> {
            // Throws IllegalArgumentException when a success result carries no screen params, so
            // the close result screen is never opened without content.
            val params = requireNotNull(result.successScreenParams)
            val content = params.content
            router.openCloseResult(
                sourceAccountArg,
                content.title,
                content.description,
                null,
                validationEntity?.properties?.cards
            )
        }

        is OtpConfirmationResult.Cancelled -> router.openCardsScreen()
        is OtpConfirmationResult.Failed -> finishFlow()
        else -> {}
    }
}
