/*
 * Removes a card by first resetting the selection if that card is selected, then rewriting the
 * repository's card caches without it and pushing the new lists to the data store observer. The
 * cards map and the target cards map are edited the same way, so the id is dropped from both.
 */
package app.cards2

import c2c.template.repository.TransferTemplateRepository
import ru.telvoro.c2cv2.data.storage.InitialDataCache
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.interactor.cards.CardsInteractor
import ru.telvoro.c2cv2.domain.interactor.cards.GetCardsUseCase
import ru.telvoro.c2cv2.domain.interactor.cards.GetSelectedCardUseCase
import ru.telvoro.c2cv2.domain.interactor.usecase.SelectedCardUseCase

class CardsInteractorImpl(
    val getSelectedCardUseCase: GetSelectedCardUseCase,
    val getCardsUseCase: GetCardsUseCase,
    val selectedCardUseCase: SelectedCardUseCase,
    val removeCardUseCase: RemoveCardUseCaseImpl,
    val initialDataCache: InitialDataCache,
) : CardsInteractor {
    /**
     * The removal works on the repository behind removeCardUseCase; an id that is in neither map
     * still republishes both lists unchanged.
     */
    suspend fun removeCard(cardId: CardEntity.CardId) {
        val selectedCard = getSelectedCardUseCase.execute()
        if (selectedCard?.cardId == cardId) {
            // A null selection never matches, so only a selected card with this id is replaced by
            // a stub id.
            selectedCardUseCase.selectCard(CardEntity.CardId.Stub())
        }

        // Drop the card from both cached card maps and publish the updated lists
        val repository = removeCardUseCase.cardsRepository as TransferTemplateRepository
        val dataStoreObserver = repository.dataStoreObserver
        val cardsCache = repository.cardsCache

        // A copy is edited and assigned back, so the cache's map reference is replaced rather than
        // mutated in place.
        val cards = cardsCache.cards.toMutableMap()
        cards.remove(cardId)
        cardsCache.cards = cards
        dataStoreObserver.updateCards(cards.values.toList())

        val targetCards = cardsCache.targetCards.toMutableMap()
        targetCards.remove(cardId)
        cardsCache.targetCards = targetCards
        dataStoreObserver.updateTargetCards(targetCards.values.toList())
    }
}
