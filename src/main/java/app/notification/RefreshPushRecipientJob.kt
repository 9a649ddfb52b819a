/*
 * Reloads tariff data but copies only pushRecipientType into the loaded content state, keeping
 * tariffs and phone.
 */
package app.notification

import ru.telvoro.evbeto.presentation.model.NotificationsTariffsState

internal suspend fun ApplyTariffConfirmationViewModel.refreshPushRecipient() {
    val data = loadCardTariffsInteractor.loadCardTariffs(accountId)
    val state = stateData as NotificationsTariffsState.ContentState
    stateData = state.copy(pushRecipientType = data.pushRecipientType)
}
