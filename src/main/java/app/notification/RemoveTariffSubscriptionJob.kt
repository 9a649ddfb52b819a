/*
 * Cancels the account's tariff subscription through removeTariffSubscriptionInteractor. On a
 * successful confirmation it shows any success screen, marks every tariff inactive, clears the
 * phone, hands a push recipient refresh to launchCoroutine and tracks an event. Success, failure
 * and cancellation all reset currentOperation to NONE.
 */
package app.notification

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.evbeto.domain.entity.CurrentTariffOperation
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsState

internal suspend fun ApplyTariffConfirmationViewModel.removeTariffSubscription() {
    val result = removeTariffSubscriptionInteractor.removeTariffSubscription(accountId)
    if (result is OtpConfirmationResult.Success) {
        result.successScreenParams?.let { router.showSuccessScreen(it) }

        val state = stateData as NotificationsTariffsState.ContentState
        val newTariffs = state.tariffs.map { tariff -> tariff.copy(isActive = false) }
        // An activeIndex of -1 matches what indexOfFirst yields when nothing is active, the
        // convention loadTariffs uses.
        stateData = state.copy(
            tariffs = newTariffs,
            activeIndex = -1,
            phone = null,
        )
        currentOperation = CurrentTariffOperation.NONE

        launchCoroutine { refreshPushRecipient() }
        analytics.track("Notify_Strategy_TurnOff_Success_View")
    }
    if (result is OtpConfirmationResult.Failed) {
        currentOperation = CurrentTariffOperation.NONE
    }
    if (result is OtpConfirmationResult.Cancelled) {
        currentOperation = CurrentTariffOperation.NONE
    }
}
