/*
 * Routes errors to viewModel.handleError with the step picked by kind: 0 means VALIDATE and any
 * other value means SEND. The Boolean from handleError is returned unchanged, so it decides
 * whether the error counts as handled.
 */
package otp.confirmation3

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.otpv2.domain.entity.OtpStep

internal class StepExceptionConsumer(
    private val viewModel: OtpConfirmationViewModel3,
    private val kind: Int,
) : ExceptionConsumer {
    override fun invoke(e: RmException): Boolean =
        when (this.kind) {
            0 -> viewModel.handleError(
                OtpStep.VALIDATE,
                e,
            )
            else -> viewModel.handleError(OtpStep.SEND, e)
        }
}
