/*
 * Replaces the user's email with the one from the digital profile through an OTP-confirmed
 * repository call, then reacts to success, cancel and failure. On success it stores the cached
 * profile email in clientManager, refreshes person info with it, and opens the income source
 * screen and then the add-email success screen.
 */
package personinfo.viewmodel

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel

class UpdateEmailFromProfileAction(
    private val viewModel: EmailVerificationViewModel,
) {
    suspend operator fun invoke() {
        val result = viewModel.personContactsRepository.repository.updateEmailFromDigitalProfile()
        //при подтверждении
        if (result is OtpConfirmationResult.Success) {
            val email =
                viewModel.userDetailsStorage.getCachedDigitalProfile()?.profile?.email.orEmpty()
            viewModel.clientManager.email = email
            viewModel.refreshRepository.fetchPersonInfo(email)
            viewModel.router.openIncomeSource()
            viewModel.router.openSuccessScreenWithOptions(
                SuccessScreenTypeModel.ADD_EMAIL,
                backToProfile = false,
                deferredNotificationTraffic = false,
            )
        }
        //при отмене
        if (result is OtpConfirmationResult.Cancelled) {
            // Both cancel and failure clear the loading flag; the success branch does not touch
            // it.
            viewModel.setLoading(false)
        }
        //при ошибке
        if (result is OtpConfirmationResult.Failed) {
            viewModel.setLoading(false)
            // A FenviRixException keeps the user on this screen; any other cause, including none
            // at all, sends them to the start screen.
            if (result.cause !is FenviRixException) {
                viewModel.router.openStartScreen()
            }
        }
    }
}
