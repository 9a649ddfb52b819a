/*
 * Stores a new card and returns its id, with only the card number required.
 */
package ru.telvoro.c2cv2.domain.interactor.newcard

import app.resources8.ViennaColorIds
import ru.telvoro.c2cv2.domain.entity.CardEntity

interface StoreNewCardUseCase {

    /**
     * Every parameter except number has a default, so callers pass only what they know. Each call
     * that omits a field builds a fresh Empty() value for it, because Kotlin evaluates defaults on
     * every call. The colour falls back to the tertiary background colour id from ViennaColorIds.
     * For example, storeCard(number) stores a card with empty date, CVV, name and all three
     * request identifiers.
     */
    fun storeCard(
        number: CardEntity.NewCard.CardNumber,
        date: CardEntity.NewCard.ExpirationDate = CardEntity.NewCard.ExpirationDate.Empty(),
        cvv: CardEntity.NewCard.Cvv = CardEntity.NewCard.Cvv.Empty(),
        name: CardEntity.CardName = CardEntity.CardName.Empty(),
        colorId: Int = ViennaColorIds.vienna_background_tertiary,
        templateRequestId: CardEntity.NewCard.TemplateRequestId = CardEntity.NewCard.TemplateRequestId.Empty(),
        templateRequestUUID: CardEntity.NewCard.RequestUUID.TemplateRequestUUID =
            CardEntity.NewCard.RequestUUID.TemplateRequestUUID.Empty(),
        repeatingRequestUUID: CardEntity.NewCard.RequestUUID.RepeatingRequestUUID =
            CardEntity.NewCard.RequestUUID.RepeatingRequestUUID.Empty()
    ): CardEntity.CardId
}
