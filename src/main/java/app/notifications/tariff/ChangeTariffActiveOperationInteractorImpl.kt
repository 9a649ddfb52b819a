/*
 * Turns switching a card's notification tariff on or off into repository calls. Both operations
 * first translate the presentation tariff type into the domain tariff entity the repository
 * expects, then pass the card id and number through unchanged.
 */
package app.notifications.tariff

import ru.telvoro.evbeto.domain.entity.CardNotificationTariffEntity
import ru.telvoro.evbeto.domain.interactor.ChangeTariffActiveOperationInteractor
import ru.telvoro.evbeto.domain.repo.EvbeToRepository
import ru.telvoro.evbeto.presentation.model.NotificationsTariffType

internal class ChangeTariffActiveOperationInteractorImpl(
    private val repository: EvbeToRepository,
) : ChangeTariffActiveOperationInteractor {

    /**
     * The when has no else branch, so a new tariff type will not compile until it is mapped here;
     * the combined SMS_PUSH type maps to the entity named PUSH_SMS.
     */
    private fun NotificationsTariffType.toCardTariffEntity(): CardNotificationTariffEntity {
        return when (this) {
            NotificationsTariffType.SMS -> CardNotificationTariffEntity.SMS
            NotificationsTariffType.PUSH -> CardNotificationTariffEntity.PUSH
            NotificationsTariffType.SMS_PUSH -> CardNotificationTariffEntity.PUSH_SMS
        }
    }

    override suspend fun activateTariff(
        cardId: Long,
        cardNumber: String,
        type: NotificationsTariffType,
    ) = repository.activateTariff(cardId, cardNumber, type.toCardTariffEntity())

    override suspend fun deactivateTariff(
        cardId: Long,
        cardNumber: String,
        type: NotificationsTariffType,
    ) = repository.deactivateTariff(cardId, cardNumber, type.toCardTariffEntity())
}
