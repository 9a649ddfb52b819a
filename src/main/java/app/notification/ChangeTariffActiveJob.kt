/*
 * Activates the chosen notification tariff through changeTariffActiveOperationInteractor. On a
 * successful confirmation it marks only that tariff active, updates the SMS phone, hands a push
 * recipient refresh to launchCoroutine and tracks the new strategy. Failure or cancellation only
 * reset currentOperation.
 */
package app.notification

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.evbeto.domain.entity.CurrentTariffOperation
import ru.telvoro.evbeto.presentation.model.NotificationsTariffType
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsState

internal suspend fun ApplyTariffConfirmationViewModel.changeTariffActive(
    smsNumber: String,
    tariffType: NotificationsTariffType,
) {
    val result = changeTariffActiveOperationInteractor.activateTariff(
        accountId = accountId,
        smsNumber = smsNumber,
        tariffType = tariffType,
    )
    if (result is OtpConfirmationResult.Success) {
        result.successScreenParams?.let { router.showSuccessScreen(it) }

        val state = stateData as NotificationsTariffsState.ContentState
        // Only tariffs whose type equals tariffType become active. With types [PUSH, SMS] and
        // tariffType SMS the flags are [false, true] and activeIndex is 1, or -1 if no tariff has
        // that type.
        val tariffs = state.tariffs.map { it.copy(isActive = it.type == tariffType) }
        // A push-only tariff has no SMS number, so phone is cleared.
        val phone = if (tariffType == NotificationsTariffType.PUSH) null else PhoneNumber.parseOrNull(smsNumber)
        stateData = state.copy(
            tariffs = tariffs,
            activeIndex = tariffs.indexOfFirst { it.isActive },
            phone = phone,
        )
        currentOperation = CurrentTariffOperation.NONE

        launchCoroutine { refreshPushRecipient() }

        // This when is an expression without else, so every NotificationsTariffType needs its own
        // branch.
        val strategyType = when (tariffType) {
            NotificationsTariffType.PUSH -> "push_only"
            NotificationsTariffType.SMS_PUSH -> "push_sms"
            NotificationsTariffType.SMS -> "sms_only"
        }
        analytics.track(
            eventName = "Notify_Strategy_Change_Success_View",
            "change_type" to "new_tariff",
            "strategy_type" to strategyType,
        )
    }
    if (result is OtpConfirmationResult.Failed) {
        currentOperation = CurrentTariffOperation.NONE
    }
    if (result is OtpConfirmationResult.Cancelled) {
        currentOperation = CurrentTariffOperation.NONE
    }
}
