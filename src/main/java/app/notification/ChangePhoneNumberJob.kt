/*
 * Sends the new notification phone number, reduced to its digits, to
 * changePhoneForNotificationsInteractor and reacts to the confirmation outcome. On success it
 * shows any success screen, stores the parsed number in the content state and tracks an event.
 * Success, failure and cancellation all reset currentOperation to NONE; any other result leaves it
 * as it is.
 */
package app.notification

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.evbeto.domain.entity.CurrentTariffOperation
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsState

internal suspend fun ApplyTariffConfirmationViewModel.changePhoneNumber(newPhoneNumber: String) {
    val result = changePhoneForNotificationsInteractor.changePhone(accountId, digits(newPhoneNumber))
    if (result is OtpConfirmationResult.Success) {
        result.successScreenParams?.let { router.showSuccessScreen(it) }
        // The cast throws unless the content state is already loaded.
        val state = stateData as NotificationsTariffsState.ContentState
        stateData = state.copy(phone = PhoneNumber.parseOrNull(newPhoneNumber))
        currentOperation = CurrentTariffOperation.NONE
        analytics.track("Notify_Accept_Number_Success")
    }
    if (result is OtpConfirmationResult.Failed) {
        currentOperation = CurrentTariffOperation.NONE
    }
    if (result is OtpConfirmationResult.Cancelled) {
        currentOperation = CurrentTariffOperation.NONE
    }
}
