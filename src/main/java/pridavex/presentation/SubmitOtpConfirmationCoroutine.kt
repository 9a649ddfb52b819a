/*
 * Asks the repository to confirm the application by OTP and branches on the result. On failure it
 * clears the entered code and shows an error. On success it replaces the visual content with an
 * animation, sends a view event and opens the success screen.
 */
package pridavex.presentation

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountState

internal suspend fun ConfirmLoanAccountViewModel.submitOtpConfirmation() {
    when (val otpConfirmationResult = repository.fetchConfirmation(applicationId)) {
        is OtpConfirmationResult.Failed -> {
            applyStateUpdate(ConfirmLoanAccountState::clearOtpValue)
            showOtpConfirmationError()
        }

        is OtpConfirmationResult.Success -> {
            val resultParams = otpConfirmationResult.successScreenParams
            // copy runs only when params are present, so a null result stays null here.
            val screenParams = resultParams?.copy(
                visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                    SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR_LOGO
                )
            )
            analytics.amplitudeActions.sendEvent(
                "PL_Current_Product_Change_Account_Confirm",
                mapOf(
                    "action_type" to "view",
                    "action_element" to "success_screen"
                )
            )

            // requireNotNull throws IllegalArgumentException when the result had no params, by
            // which point the view event has already been sent.
            router.showSuccessScreen(requireNotNull(screenParams))
        }
    }
}
