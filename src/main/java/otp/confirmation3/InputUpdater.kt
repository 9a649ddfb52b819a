/*
 * Maps one value to another for OtpConfirmationViewModel3, with kind picking the branch. Kinds 0
 * and 2 rewrite an OtpAutoConfirmationInputModel, while kind 1 and every other kind turn a
 * Duration into text through the view model's resource manager. A value of the wrong type for the
 * chosen kind fails with ClassCastException.
 */
package otp.confirmation3

import app.otp.OtpStrings
import kotlin.time.Duration
import ru.telvoro.otpv2.presentation.model.inputs.OtpAutoConfirmationInputModel

internal class InputUpdater(
    private val viewModel: OtpConfirmationViewModel3,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any =
        when (this.kind) {
            // Clears the resend and percentage texts, hides the remaining time and puts the
            // repeat-request string into timeLeftText.
            0 -> {
                (p1 as OtpAutoConfirmationInputModel).copy(
                    resendBtnText = "",
                    timeLeftText = viewModel.resourceManager.getString(OtpStrings.otpv2_repeat_code_request),
                    showTimeLeft = false,
                    percents = "",
                )
            }
            // Kind 1 and the else branch both pass whole seconds, truncated, so a Duration of 42.9
            // s becomes 42. The else branch uses the resend-after string and is reached by kind 3
            // from ResendCodeCoroutine.
            1 -> {
                viewModel.resourceManager.getFormattedString(
                    OtpStrings.otpv2_resend_push_blocked,
                    (p1 as Duration).inWholeSeconds,
                )
            }
            // Marks the countdown as finished: zero time left, and the resend button shown with
            // the repeat-request label.
            2 -> {
                (p1 as OtpAutoConfirmationInputModel).copy(
                    timeLeft = Duration.ZERO,
                    showResendBtn = true,
                    showTimeLeft = false,
                    resendBtnText = viewModel.resourceManager.getString(OtpStrings.otpv2_repeat_code_request),
                )
            }
            else -> viewModel.resourceManager.getFormattedString(
                OtpStrings.otpv2_resend_code_after,
                (p1 as Duration).inWholeSeconds,
            )
        }
}
