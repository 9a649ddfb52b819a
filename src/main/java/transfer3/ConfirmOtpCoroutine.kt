/*
 * Confirms an OTP code for a session through the owner's settings actions and reacts to the
 * outcome. A success shows the success screen only when it has params, a failure stops loading and
 * clears the back stack, and a cancellation only stops loading.
 */
package transfer3

import ru.telvoro.businessmodel.otp.OtpConfirmationResult

class ConfirmOtpCoroutine(
    private val owner: Me2MeTransferViewModel,
    private val otpCode: String,
    private val sessionId: String
) {
    suspend fun invoke() {
        val otpConfirmationResult = owner.settingsActions.confirmOtp(otpCode, sessionId)
        if (otpConfirmationResult is OtpConfirmationResult.Success) {
            otpConfirmationResult.successScreenParams?.let {
                owner.successScreenActions.showSuccessScreen(it)
            }
        }
        if (otpConfirmationResult is OtpConfirmationResult.Failed) {
            owner.state.value = LoadingViewState(inProgress = false)
            owner.router.clearBackStack()
        }
        if (otpConfirmationResult is OtpConfirmationResult.Cancelled) {
            owner.state.value = LoadingViewState(inProgress = false)
        }
    }
}
