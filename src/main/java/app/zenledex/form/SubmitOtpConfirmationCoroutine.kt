/*
 * Submits the confirmation through the repository and maps the result to navigation, clearing the
 * button's loading flag on success, failure and cancellation.
 */
package app.zenledex.form

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.jalnorix.presentation.model.OnboardingModel.ButtonModel
import ru.telvoro.core.exception.FenviRixException

internal suspend fun ApplicationFormViewModel.submitOtpConfirmation(button: ButtonModel) {
    setButtonLoading(button, true)
    val result = zenleDexFormRepository.setConfirmed(isNeedConfirm = false)

    // Success opens the success screen, while Cancelled, further down, only clears the loading
    // flag and leaves the screen open.
    if (result is OtpConfirmationResult.Success) {
        setButtonLoading(button, false)
        router.openSuccess()
    }

    if (result is OtpConfirmationResult.Failed) {
        setButtonLoading(button, false)
        // An FenviRixException failure leaves the screen as it is and opens no error screen.
        if (result.cause !is FenviRixException) {
            router.openError()
        }
    }

    if (result is OtpConfirmationResult.Cancelled) {
        setButtonLoading(button, false)
    }
}
