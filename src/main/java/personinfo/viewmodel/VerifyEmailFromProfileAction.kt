/*
 * Verifies the email from the digital profile. It works out whether the current email is
 * unverified, sends that flag in an OTP-confirmed request, and routes on the result. The routing
 * matches UpdateEmailFromProfileAction, except that clientManager.email is not changed and no
 * refresh is made.
 */
package personinfo.viewmodel

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.personinfo.EmailStatusType
import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.personinfo.domain.entity.VerificationEmailRequestEntity
import ru.telvoro.personinfo.presentation.model.EmailVerificationArgumentModel
import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel

class VerifyEmailFromProfileAction(
    private val viewModel: EmailVerificationViewModel,
) {
    suspend operator fun invoke() {
        val router = viewModel.router
        val personContactsRepository = viewModel.personContactsRepository
        val userDetailsStorage = viewModel.userDetailsStorage
        val emailStatusMapper = viewModel.emailStatusMapper
        val clientManager = viewModel.clientManager

        // определение статуса email
        val emailVerificationStatus = userDetailsStorage.getCachedUserDetails()?.emailVerificationStatus
            ?: UserDetailsEntity.EmailVerificationStatusEntity.NONE
        // The entry point is fixed to OTHER instead of being taken from argumentModel.
        val emailStatus = emailStatusMapper.mapEmailStatus(
            clientManager.email, emailVerificationStatus, EmailVerificationArgumentModel.EntryPoint.OTHER
        )
        // The flag is true only when the mapped status is UNVERIFIED; every other status sends
        // false.
        val flagVerify = emailStatus == EmailStatusType.UNVERIFIED

        // запуск otp
        val result = personContactsRepository.repository.verifyEmailFromDigitalProfile(
            VerificationEmailRequestEntity(flagVerify)
        )
        // при подтверждении
        if (result is OtpConfirmationResult.Success) {
            // The income source screen opens before the success screen, in the same order as in
            // UpdateEmailFromProfileAction.
            router.openIncomeSource()
            router.openSuccessScreenWithOptions(
                successScreenType = SuccessScreenTypeModel.VERIFY_EMAIL,
                backToProfile = false,
                deferredNotificationTraffic = false,
            )
        }
        // при отмене
        if (result is OtpConfirmationResult.Cancelled) {
            viewModel.setLoading(false)
        }
        // при ошибке
        if (result is OtpConfirmationResult.Failed) {
            viewModel.setLoading(false)
            // Loading is cleared for every failure, but only causes that are not a
            // FenviRixException also go to the start screen.
            if (result.cause !is FenviRixException) {
                router.openStartScreen()
            }
        }
    }
}
