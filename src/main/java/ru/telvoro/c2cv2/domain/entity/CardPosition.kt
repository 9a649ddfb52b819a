/*
 * Turns a card id into its place in a card list: stub ids map to StubNewCard, and any other id
 * maps to a Position holding the first matching index.
 */
package ru.telvoro.c2cv2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CardPosition : Parcelable {

    @Parcelize
    object StubNewCard : CardPosition()

    @Parcelize
    data class Position(val value: Int) : CardPosition()

    companion object {
        fun getCardPosition(cardId: CardEntity.CardId, cards: List<CardEntity>): CardPosition {
            // The stub check runs first, so a stub id never reaches the list search, even if cards
            // contains it.
            if (cardId.isStub()) {
                return StubNewCard
            }

            // -1 when the card is not in the list
            val cardIndex = cards.indexOfFirst { it.cardId == cardId }

            return Position(cardIndex)
        }
    }
}
