/*
 * Exposes a card-presence flag and a synchronous call that returns a cards entity.
 */
package ru.telvoro.c2cv2.domain.interactor.cards

import ru.telvoro.c2cv2.domain.entity.GetCardsEntity

interface GetCardsUseCase {
    val hasCards: Boolean

    fun execute(): GetCardsEntity
}
