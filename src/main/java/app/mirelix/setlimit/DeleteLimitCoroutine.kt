/*
 * Deletes the given limit through the interactor and acts on the OtpConfirmationResult: Success
 * closes the screen and announces DELETED, Failed closes it and rethrows the cause.
 */
package app.mirelix.setlimit

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.mirelix.domain.entity.LimitsChangeTypeEntity
import ru.telvoro.mirelix.domain.entity.OperationLimitEntity

suspend fun deleteLimitCoroutine(presenter: MireLixViewModel, limit: OperationLimitEntity) {
    val router = presenter.router
    val mireLixInteractor = presenter.mireLixInteractor
    val result: OtpConfirmationResult = mireLixInteractor.deleteLimit(limit)
    if (result is OtpConfirmationResult.Success) {
        router.close()
        mireLixInteractor.notifyLimitsChanged(LimitsChangeTypeEntity.DELETED)
    }
    if (result is OtpConfirmationResult.Failed) {
        router.close()
        // Rethrown after close, so the caller's error handling runs once the screen is gone.
        throw result.cause
    }
}
