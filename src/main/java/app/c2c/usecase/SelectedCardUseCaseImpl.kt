/*
 * Carries card selection between callers and observers: selectCard pushes a card id into the
 * injected MutableEventFlow, and getSelectedCardFlow hands out that same flow as a read-only Flow2
 * for collectors.
 */
package app.c2c.usecase

import app.flow.Flow2
import app.flow.MutableEventFlow
import flows.asFlow
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.interactor.usecase.SelectedCardUseCase

class SelectedCardUseCaseImpl(
    private val selectedCardFlow: MutableEventFlow<CardEntity.CardId>,
) : SelectedCardUseCase {

    override suspend fun selectCard(cardId: CardEntity.CardId) {
        selectedCardFlow.emit(cardId)
    }

    override fun getSelectedCardFlow(): Flow2<CardEntity.CardId> = selectedCardFlow.asFlow()
}
