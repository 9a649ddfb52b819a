/*
 * Returns the selected card as a nullable entity, so callers must handle absence.
 */
package ru.telvoro.c2cv2.domain.interactor.cards

import ru.telvoro.c2cv2.domain.entity.CardEntity

interface GetSelectedCardUseCase {
    fun execute(): CardEntity?
}
