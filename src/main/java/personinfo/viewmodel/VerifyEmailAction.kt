/*
 * Sends the email held by clientManager for verification through an OTP-confirmed repository call
 * and routes on the result. Success opens the verify-email success screen, and a failure whose
 * cause is not a FenviRixException returns to the start screen.
 */
package personinfo.viewmodel

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.personinfo.domain.entity.PersonContactEmailEntity
import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel

class VerifyEmailAction(
    private val viewModel: EmailVerificationViewModel,
) {
    suspend operator fun invoke() {
        val router = viewModel.router
        val personContactsRepository = viewModel.personContactsRepository
        val clientManager = viewModel.clientManager

        // A cancelled result and a FenviRixException failure lead to no action here, and this
        // action never calls setLoading.
        val result = personContactsRepository.repository.verifyEmail(
            PersonContactEmailEntity(
                email = clientManager.email,
            )
        )
        // при подтверждении
        if (result is OtpConfirmationResult.Success) {
            router.openSuccessScreenWithOptions(
                successScreenType = SuccessScreenTypeModel.VERIFY_EMAIL,
                backToProfile = false,
                deferredNotificationTraffic = false,
            )
        }
        // при ошибке
        if (result is OtpConfirmationResult.Failed) {
            if (result.cause !is FenviRixException) {
                router.openStartScreen()
            }
        }
    }
}
