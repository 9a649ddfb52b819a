/*
 * Builds a new destination card from the entered fields and writes it into the in-memory card
 * storage. It assigns a fresh id, takes ruble limits from cached initial data, and turns the bank
 * name resource into text. It returns the id so the card can be selected later.
 */
package w31

import cardcache.InMemoryCardDataSource
import app.priletra.source.CardDataSource
import ru.telvoro.c2cv2.data.storage.InitialDataCache
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.entity.LimitsEntity
import ru.telvoro.c2cv2.domain.interactor.newcard.StoreNewCardUseCase
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Default implementation of [StoreNewCardUseCase].
 */
class StoreNewCardUseCaseImpl(
    val cardsRepository: CardDataSource,
    val initialDataCache: InitialDataCache,
    val resourceManager: ResourceManager,
) : StoreNewCardUseCase {
    /**
     * Сохраняет новую карту получателя и возвращает её идентификатор.
     */
    override fun storeCard(
        cardNumber: CardEntity.NewCard.CardNumber,
        expirationDate: CardEntity.NewCard.ExpirationDate,
        cvv: CardEntity.NewCard.Cvv,
        cardName: CardEntity.CardName,
        bankNameRes: Int,
        templateRequestId: CardEntity.NewCard.TemplateRequestId,
        templateRequestUUID: CardEntity.NewCard.RequestUUID.TemplateRequestUUID,
        repeatingRequestUUID: CardEntity.NewCard.RequestUUID.RepeatingRequestUUID,
    ): CardEntity.CardId {
        // Needs the injected CardDataSource to be an InMemoryCardDataSource; any other type makes
        // the cast throw ClassCastException. The pre-decrement changes the shared counter before
        // the id is read: if lastCardId is -1, the card gets id -2 and lastCardId becomes -2.
        val repository = cardsRepository as InMemoryCardDataSource
        // Новые карты получают убывающие идентификаторы
        val cardId = CardEntity.CardId(--repository.lastCardId)
        // initialDataCache.get() must already hold data, because only its ruble min and max
        // operation limits are used for the card.
        val operationLimits = initialDataCache.get().operationLimits
        val mireLix = LimitsEntity(
            min = operationLimits.min.rub,
            max = operationLimits.max.rub,
        )
        // The bank name is turned into text now, through ResourceManager, so the stored card keeps
        // a string rather than the resource id.
        val newCard = CardEntity.NewCard.NewDestinationCard(
            cardId,
            "",
            resourceManager.getString(bankNameRes),
            cardName,
            cardNumber,
            mireLix,
            templateRequestId,
            templateRequestUUID,
            repeatingRequestUUID,
        )
        // The map handed to storage.update holds only the new card, keyed by its id.
        val cards = LinkedHashMap<CardEntity.CardId, CardEntity>()
        cards[cardId] = newCard
        repository.storage.update(cards)
        // Returns the same id that keys the stored card, so it can later find that card.
        return cardId
    }
}
