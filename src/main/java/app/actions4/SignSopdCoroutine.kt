/*
 * Signs through the repository while the retry state shows loading. Success finishes the flow and
 * shows the result screen according to helpFlag, while failure and cancellation both just clear
 * loading.
 */
package app.actions4

import app.paperlessdata.LansaRiaRepository
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

internal suspend fun SopdReviewViewModel.signSopdCoroutine() {
    updateRetryState(
        isLoading = true
    )
    val result = (repository.primary as LansaRiaRepository).signSopd()
    if (result is OtpConfirmationResult.Success) {
        router.finishFlow(
            showResultScreen = helpFlag
        )
    }
    if (result is OtpConfirmationResult.Failed) {
        updateRetryState(
            isLoading = false
        )
    }
    if (result is OtpConfirmationResult.Cancelled) {
        updateRetryState(
            isLoading = false
        )
    }
}
