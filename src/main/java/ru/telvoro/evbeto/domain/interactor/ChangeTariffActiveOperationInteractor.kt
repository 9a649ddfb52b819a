/*
 * Declares suspending activate and deactivate calls for a card's notification tariff. Each call
 * takes a control code and the presentation-layer tariff type, while the repository takes an
 * entity instead.
 */
package ru.telvoro.evbeto.domain.interactor

import ru.telvoro.evbeto.presentation.model.NotificationsTariffType

interface ChangeTariffActiveOperationInteractor {
    suspend fun activateTariff(
        cardId: Long,
        controlCode: String,
        type: NotificationsTariffType
    )

    suspend fun deactivateTariff(
        cardId: Long,
        controlCode: String,
        type: NotificationsTariffType
    )
}
