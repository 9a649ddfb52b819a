/*
 * Implements the repository on top of RestApi. Each method builds a request body or id and calls
 * one API endpoint; the two loaders also map the response DTO through an injected mapper. Nothing
 * is caught here, so API exceptions reach the caller.
 */
package evbeto.impl

import app.notification.mapper.CardTariffEntityMapper
import ru.telvoro.businessmodel.card.CardNotificationSubscription
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.evbeto.data.network.api.RestApi
import ru.telvoro.evbeto.data.network.dto.CardNotificationsTariffDto
import ru.telvoro.evbeto.data.network.dto.ChangeCardTariffBodyDto
import ru.telvoro.evbeto.data.network.dto.ChangeTariffPhoneBodyDto
import ru.telvoro.evbeto.data.network.dto.RemoveTariffSubscription
import ru.telvoro.evbeto.domain.entity.CardNotificationTariffEntity
import ru.telvoro.evbeto.domain.entity.CardNotificationsTariffEntity
import ru.telvoro.evbeto.domain.repo.EvbeToRepository

class EvbeToRepositoryImpl(
    private val api: RestApi,
    private val crashlytics: Crashlytics,
    private val cardTariffDtoToCardTariffEntityMapper: CardTariffEntityMapper,
    private val cardTariffDtoToCardSubscriptionMapper: CoreMapper<CardNotificationsTariffDto, CardNotificationSubscription?>,
) : EvbeToRepository {

    override suspend fun changePhone(accountId: Long, phoneNumber: String) {
        api.changeTariffPhone(ChangeTariffPhoneBodyDto(accountId, phoneNumber))
    }

    /**
     * Uses the same endpoint as loadTariffs, but queries it by card id and maps the response to a
     * full tariff entity rather than a subscription.
     */
    override suspend fun loadCardTariffs(cardId: Long): CardNotificationsTariffEntity {
        val response = api.getNotificationTariffs(cardId)
        return cardTariffDtoToCardTariffEntityMapper.map(response)
    }

    /**
     * Returns the nullable subscription produced by the mapper, so callers must handle null when
     * the response maps to no subscription.
     */
    override suspend fun loadTariffs(accountId: Long) =
        cardTariffDtoToCardSubscriptionMapper.map(api.getNotificationTariffs(accountId))

    override suspend fun deactivateTariff(
        accountId: Long,
        phoneNumber: String,
        tariff: CardNotificationTariffEntity
    ) {
        // Deactivation calls changeCardTariff, while activation calls
        // createCardTariffSubscription. Both send only the tariff's name together with the account
        // id and phone number.
        api.changeCardTariff(
            ChangeCardTariffBodyDto(accountId, phoneNumber, tariff.name)
        )
    }

    override suspend fun activateTariff(
        accountId: Long,
        phoneNumber: String,
        tariff: CardNotificationTariffEntity
    ) {
        api.createCardTariffSubscription(
            ChangeCardTariffBodyDto(accountId, phoneNumber, tariff.name)
        )
    }

    override suspend fun removeTariffSubscription(accountId: Long) {
        api.removeCardTariffSubscription(RemoveTariffSubscription(accountId))
    }
}
