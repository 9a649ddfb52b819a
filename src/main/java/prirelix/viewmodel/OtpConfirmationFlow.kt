package prirelix.viewmodel

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.prirelix.domain.entity.ScoringStatus
import ru.telvoro.prirelix.presentation.model.PrireLixState

/**
 * Handles the OTP confirmation flow: shows loading, requests the confirmation result,
 * handles success or failure, then hides loading.
 */
internal suspend fun PrireLixViewModel.runOtpConfirmation(
    contentState: PrireLixState.PrireLixContentState
) {
    updateState { contentState.copy(isLoading = true) }
    when (val result = prireLixInteractor.fetchScoringStatus()) {
        is OtpConfirmationResult.Success -> {
            analyticsHandler.setScoringStatus(ScoringStatus.PASSED)
            collectSuccessScreen(result.successScreenParams, contentState)
        }
        is OtpConfirmationResult.Failed -> {
            // The route is closed before the send-request error is shown.
            router.close()
            showSendRequestError(contentState)
        }
    }
    // Built from the contentState captured on entry, not from the current state.
    updateState { contentState.copy(isLoading = false) }
}
