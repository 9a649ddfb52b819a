/*
 * Sets the selected card by id, which may be null, and exposes a flow of non-null selected card
 * ids.
 */
package ru.telvoro.c2cv2.domain.interactor.usecase

import app.flow.Flow2
import ru.telvoro.c2cv2.domain.entity.CardEntity

interface SelectedCardUseCase {
    suspend fun selectCard(cardId: CardEntity.CardId?)
    fun getSelectedCardFlow(): Flow2<CardEntity.CardId>
}
