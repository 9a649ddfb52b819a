/*
 * Confirms a block with the OTP code, then closes the screen on success or failure; only success
 * broadcasts BLOCKED, failure rethrows its cause, and any other result does nothing.
 */
package app.mirelix.setlimit

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.mirelix.domain.entity.LimitsChangeTypeEntity

suspend fun blockLimitCoroutine(presenter: MireLixViewModel, cardId: Long, otpCode: String) {
    val router = presenter.router
    val mireLixInteractor = presenter.mireLixInteractor
    val result: OtpConfirmationResult = mireLixInteractor.blockOperation(cardId, otpCode)
    if (result is OtpConfirmationResult.Success) {
        router.close()
        mireLixInteractor.notifyLimitsChanged(LimitsChangeTypeEntity.BLOCKED)
    }
    if (result is OtpConfirmationResult.Failed) {
        router.close()
        throw result.cause
    }
}
