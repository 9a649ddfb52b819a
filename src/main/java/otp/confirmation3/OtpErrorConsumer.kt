/*
 * Bridges ExceptionConsumer to OtpConfirmationViewModel2. It switches the input's loading flag
 * off, then passes the error to the view model's handleException with the step chosen by stepCode,
 * and returns that handler's Boolean.
 */
package otp.confirmation3

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.otpv2.domain.entity.OtpStep

class OtpErrorConsumer(
    private val viewModel: OtpConfirmationViewModel2,
    private val stepCode: Int
) : ExceptionConsumer {

    override fun handle2(e: RmException): Boolean {
        // 0 reports a failure while sending the code, any other value one while validating it
        return when (stepCode) {
            0 -> {
                // Loading is cleared before delegating, so the spinner stops whatever the handler
                // decides.
                viewModel.updateInput { copy(isLoading = false) }
                viewModel.handleException(OtpStep.SEND, e)
            }

            else -> {
                viewModel.updateInput { copy(isLoading = false) }
                viewModel.handleException(OtpStep.VALIDATE, e)
            }
        }
    }
}
