/*
 * The body of the final onboarding submit. It sets the primary button to loading and builds a
 * Broker request from the final-step state and the shared onboarding data, using empty strings for
 * missing values. It then sends the request through the owner's repository and handles the
 * success, failure and cancelled outcomes separately.
 */
package dalberel.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.dalberel.domain.entity.OnboardingRequestParamsEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

class OnboardingSubmitCoroutine(
    private val owner: OnboardingFinalStepViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val durationTimer = owner.durationTimer
        val sharedData = owner.onboardingSharedData
        owner.updateState { copy(isPrimaryButtonLoading = true) }

        // The code comes first from the final-step state, then from the value stored at the
        // confirm step, and is an empty string if both are null.
        val birthdayCountryCode = owner.stateData.birthdayCountryCode
            ?: sharedData.birthCountryCode
            ?: ""
        val broker = OnboardingRequestParamsEntity.Broker(
            birthdayCountryCode,
            sharedData.email ?: "",
            sharedData.codeword ?: "",
            owner.stateData.accounts,
            sharedData.tariff?.name ?: "",
        )

        // On success the timer is stopped and onboarding is replaced by the completion screen
        // before the duration is reported.
        val result = owner.repository.confirmOnboarding(broker)
        if (result is OtpConfirmationResult.Success) {
            val router = owner.router
            durationTimer.stopTimer("broker_onboarding_completed")
            router.closeOnboarding()
            router.openCompletion()
            owner.amplitudeAnalytics.trackOnboardingCompleted(
                durationTimer.getDurationSeconds("broker_onboarding_completed")
            )
        }
        // On failure, the cause goes to the owner's handleSubmitError.
        if (result is OtpConfirmationResult.Failed) {
            owner.handleSubmitError(result.cause)
        }
        // Only on cancellation is the button loading flag cleared here.
        if (result is OtpConfirmationResult.Cancelled) {
            owner.updateState { copy(isPrimaryButtonLoading = false) }
        }
    }
}
