/*
 * Decides from a card and its CardStatus, without suspending, whether closing is available.
 */
package ru.telvoro.carddetailsv2.domain.usecase

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.domain.entity.CardStatus

interface CloseCardAvailabilityUseCase {
    fun isCloseAvailable(card: Card, cardStatus: CardStatus): Boolean
}
