/*
 * Fetches the scoring status and handles it as an OTP result: Success tracks a PASSED request and
 * shows the success screen, and Failed opens home and shows the send error.
 */
package prirelix.viewmodel

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.prirelix.domain.entity.ScoringStatus
import ru.telvoro.prirelix.presentation.model.PremiumGhostOfferState

suspend fun OtpConfirmationLambda(
    owner: PremiumGhostOfferViewModel,
    currentState: PremiumGhostOfferState.Content,
): Unit {
    val result = owner.prireLixInteractor.fetchScoringStatus()
    if (result is OtpConfirmationResult.Success) {
        owner.eventHandler.trackRequestSent(ScoringStatus.PASSED)
        val successParams = result.successScreenParams
        owner.showSuccessScreen(successParams)
    }
    if (result is OtpConfirmationResult.Failed) {
        owner.router.openHome()
        owner.showSendRequestError()
    }
    // Runs after both checks, so loading is cleared even when the result matches neither type.
    owner.updateState(currentState.copy(isLoading = false))
}
