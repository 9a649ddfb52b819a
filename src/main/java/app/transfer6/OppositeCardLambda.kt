package app.transfer6

import c2c.template.repository.TransferTemplateRepository
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.entity.CardEntity.CardId

/**
 * Лямбда для обработки выбора противоположной карты.
 *
 * @param useCase интерактор для выбора карты.
 * @param cardId идентификатор выбранной карты.
 */
class OppositeCardLambda(

    private val useCase: ChooseCardInteractor,
    private val cardId: CardId,
) {
    /**
     * Подбирает карту в пару к [cardId], передаёт её в [ChooseCardInteractor.refreshExchangeRate]
     * и возвращает пару идентификаторов.
     *
     * @return пара идентификаторов карт.
     */
    suspend operator fun invoke(): Pair<CardId, CardId> {
        val sourceCard = useCase.cardsRepository.getSourceCard()
        // For a new source card, the partner is any cached card other than cardId, or a stub if
        // none exists. Otherwise the current source card id is kept.
        val oppositeCardId = if (sourceCard is CardEntity.NewCard) {
            // The repository must be a TransferTemplateRepository, or this cast throws.
            val cardIds = (useCase.cardsRepository as TransferTemplateRepository).cardsCache.cards.keys
            cardIds.find { it != this.cardId } ?: CardId.Stub()
        } else {
            useCase.cardsRepository.getSourceCardId()
        }

        // The rate refresh runs even when the partner is a stub.
        useCase.refreshExchangeRate(oppositeCardId)

        return oppositeCardId `to` this.cardId // Возврат пары в любом случае
    }
}
