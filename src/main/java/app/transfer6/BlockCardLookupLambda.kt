package app.transfer6

import c2c.template.repository.TransferTemplateRepository
import ru.telvoro.c2cv2.domain.entity.CardEntity.CardId

/**
 * Лямбда для обработки блока получателей.
 *
 * @param useCase интерактор для выбора карты.
 * @param cardId идентификатор карты, которая была выбрана изначально, а не лямбдой.
 */
class BlockCardLookupLambda(

    private val useCase: ChooseCardInteractor,
    private val cardId: CardId,
) {

    /**
     * Возвращает пару идентификаторов карт для блока получателей.
     *
     * @return пара идентификаторов карт.
     */
    suspend operator fun invoke(): Pair<CardId, CardId> {
        // The repository must be a TransferTemplateRepository, or this cast throws.
        val pendingCardIds = (useCase.cardsRepository as TransferTemplateRepository).cardsCache
            .pendingCards
            .keys
        val cardFromPendingCards = pendingCardIds.find { it != cardId }

        // cardId stays the source. The destination is a pending card other than it, or a stub if
        // none differs.
        return cardId `to` (cardFromPendingCards ?: CardId.Stub())
    }
}
