/*
 * Connects the new-card flow to two use cases. createCardId hands the card fields to
 * StoreNewCardUseCase and returns the id it makes. confirmNewCard later passes such an id to
 * SelectedCardUseCase as the selected card. Nothing links the two calls here, so the caller must
 * pass the id from createCardId to confirmNewCard.
 */
package w31

import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.interactor.newcard.NewCardInteractor
import ru.telvoro.c2cv2.domain.interactor.newcard.StoreNewCardUseCase
import ru.telvoro.c2cv2.domain.interactor.usecase.SelectedCardUseCase

/**
 * Default implementation of [NewCardInteractor].
 */
class NewCardInteractorImpl(
    val storeNewCardUseCase: StoreNewCardUseCase,
    val selectedCardUseCase: SelectedCardUseCase,
) : NewCardInteractor {
    /**
     * Сохраняет новую карту и возвращает её идентификатор.
     */
    override fun createCardId(
        cardNumber: CardEntity.NewCard.CardNumber,
        expirationDate: CardEntity.NewCard.ExpirationDate,
        cvv: CardEntity.NewCard.Cvv,
        cardName: CardEntity.CardName,
    ): CardEntity.CardId = storeNewCardUseCase.storeCard(
        cardNumber = cardNumber,
        expirationDate = expirationDate,
        cvv = cvv,
        cardName = cardName,
    )

    /**
     * Передаёт карту с [id] в [SelectedCardUseCase].
     */
    override suspend fun confirmNewCard(id: CardEntity.CardId?) {
        // The id goes through unchanged, including null. What a null selection means is up to
        // SelectedCardUseCase.
        selectedCardUseCase.updateSelectedCard(id)
    }
}
