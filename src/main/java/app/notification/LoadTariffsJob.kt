/*
 * Shows Loading, fetches the account's tariffs, sorts them and publishes a content state with the
 * active index, parsed phone and push recipient type, then tracks a view event.
 */
package app.notification

import app.payment2.SortComparator
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsState

internal suspend fun ApplyTariffConfirmationViewModel.loadTariffs() {
    state.set(NotificationsTariffsState.Loading)
    val data = loadCardTariffsInteractor.loadCardTariffs(accountId)
    val tariffs = data.tariffs.sortedWith(SortComparator(21))
    // Taken after sorting so it indexes the sorted list. It is -1 when no tariff is active.
    val activeIndex = tariffs.indexOfFirst { it.isActive }
    state.set(
        NotificationsTariffsState.ContentState(
            tariffs = tariffs,
            activeIndex = activeIndex,
            phone = PhoneNumber.parseOrNull(data.phone),
            pushRecipientType = data.pushRecipientType,
        ),
    )

    analytics.track("Notify_Strategy_View")
}
