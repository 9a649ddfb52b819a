package ru.telvoro.evbeto.domain.repo

import ru.telvoro.evbeto.domain.entity.CardNotificationTariffEntity
import ru.telvoro.evbeto.domain.entity.CardNotificationsTariffEntity

/**
 * Every call reports failure only by throwing; the mutating calls return Unit.
 */
interface EvbeToRepository {
    /**
     * Yields whatever the subscription mapper makes of the tariff response, not the card's tariff
     * list.
     */
    suspend fun loadTariffs(cardId: Long): Any?
    suspend fun loadCardTariffs(cardId: Long): CardNotificationsTariffEntity
    suspend fun changePhone(
        cardId: Long,
        newPhone: String
    )
    suspend fun activateTariff(
        cardId: Long,
        controlCode: String,
        tariff: CardNotificationTariffEntity
    )
    suspend fun deactivateTariff(
        cardId: Long,
        controlCode: String,
        tariff: CardNotificationTariffEntity
    )
    suspend fun removeTariffSubscription(
        cardId: Long
    )
}
