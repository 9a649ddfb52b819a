/*
 * Runs one verification status check for an OnboardingViewModel. It asks the owner's interactor
 * for the operation state and reports the outcome to the owner's analytics tracker. It then passes
 * a success to handleVerification, or a failure's type to buildOnboarding.
 */
package app.async.work

import ru.telvoro.garronia.domain.entity.verification.VerificationResultEntity
import ru.telvoro.garronia.domain.entity.verification.VerificationStatusType

/**
 * Корутина проверки статуса верификации
 */
internal class VerificationCoroutine(private val owner: OnboardingViewModel) {
    /**
     * Метод запуска корутины
     */
    suspend fun run() {
        val result = owner.interactor.checkOperationState()
        owner.analyticTracker.trackEvent(
            cardId = owner.cardId,
            status = (result as? VerificationResultEntity.Success)?.status == VerificationStatusType.WAITING_FOR_CONFIRMATION,
        )
        when (result) {
            is VerificationResultEntity.Success -> {
                owner.handleVerification(result)
            }
            is VerificationResultEntity.Fail -> {
                owner.buildOnboarding(result.type)
            }
        }
    }
}
