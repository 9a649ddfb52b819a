/*
 * Signs from the Content state with isLoading set on it. Success finishes the flow according to
 * helpFlag, failure replaces the screen with a signing-failure Error, and cancellation clears
 * isLoading.
 */
package app.actions4

import app.paperlessdata.LansaRiaRepository
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.lansaria.presentation.model.state.SopdReviewState

internal suspend fun SopdReviewViewModel.signSopdStateCoroutine() {
    stateData = with(stateData as SopdReviewState.Content) {
        copy(isLoading = true)
    }
    val result = (repository.primary as LansaRiaRepository).signSopd()
    if (result is OtpConfirmationResult.Success) {
        router.finishFlow(
            showResultScreen = helpFlag
        )
    }
    if (result is OtpConfirmationResult.Failed) {
        updateState(
            state = SopdReviewState.Error(
                type = SopdReviewState.Error.Type.SIGNING_FAILURE
            )
        )
    }
    if (result is OtpConfirmationResult.Cancelled) {
        // This cast needs the state to still be Content, as it was when isLoading was set.
        stateData = with(stateData as SopdReviewState.Content) {
            copy(isLoading = false)
        }
    }
}
