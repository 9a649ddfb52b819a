/*
 * Builds a card id synchronously from number, expiry date, CVV and name. A separate suspending
 * call then confirms a card id, such as the one createCardId returned.
 */
package ru.telvoro.c2cv2.domain.interactor.newcard

import ru.telvoro.c2cv2.domain.entity.CardEntity

interface NewCardInteractor {
    fun createCardId(
        number: CardEntity.NewCard.CardNumber,
        date: CardEntity.NewCard.ExpirationDate,
        cvv: CardEntity.NewCard.Cvv,
        name: CardEntity.CardName
    ): CardEntity.CardId

    suspend fun confirmNewCard(
        cardId: CardEntity.CardId
    )
}
