package ru.telvoro.evbeto.domain.repo

import ru.telvoro.evbeto.domain.entity.CardNotificationTariffEntity
import ru.telvoro.evbeto.domain.entity.CardNotificationTariffsEntity
import ru.telvoro.evbeto.domain.entity.PushRecipientEntity

/**
 * Loads wrap failures in Result; the mutating calls return Unit and can report failure only by
 * throwing.
 */
interface EvbeToRepository {
    /**
     * Yields a PushRecipientEntity, not the card's tariff list.
     */
    suspend fun loadTariffs(cardId: Long): Result<PushRecipientEntity>
    suspend fun loadCardTariffs(cardId: Long): Result<CardNotificationTariffsEntity>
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
