/*
 * Confirms an unblock with the card id, request id and OTP code; either Success or Failed closes
 * the screen, then Success announces UNBLOCKED while Failed rethrows its cause.
 */
package app.mirelix.setlimit

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.mirelix.domain.entity.LimitsChangeTypeEntity

suspend fun unblockLimitCoroutine(presenter: MireLixViewModel, cardId: Long, requestId: String, otpCode: String) {
    val router = presenter.router
    val result: OtpConfirmationResult = presenter.mireLixInteractor.unblockOperation(cardId, requestId, otpCode)
    if (result is OtpConfirmationResult.Success) {
        router.close()
        presenter.mireLixInteractor.notifyLimitsChanged(LimitsChangeTypeEntity.UNBLOCKED)
    }
    if (result is OtpConfirmationResult.Failed) {
        router.close()
        throw result.cause
    }
}
