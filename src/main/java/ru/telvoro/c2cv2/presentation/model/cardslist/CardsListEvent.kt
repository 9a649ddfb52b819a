/*
 * Defines the cards list view events, each naming the card it acts on by its domain id, either to
 * select it or to delete it.
 */
package ru.telvoro.c2cv2.presentation.model.cardslist

import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CardsListEvent : CoreViewEvent {

    data class CardSelected(val cardId: CardEntity.CardId) : CardsListEvent()

    data class DeleteCard(val cardId: CardEntity.CardId) : CardsListEvent()
}
