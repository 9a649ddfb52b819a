package app.transfer6

import app.priletra.source.CardDataSource
import ru.telvoro.c2cv2.domain.entity.CardEntity.CardId
import ru.telvoro.c2cv2.domain.entity.CardPosition

/**
 * Абстрактный класс для разрешения позиций карт в зависимости от выбранных пользователем карт.
 *
 * @param cardsRepository репозиторий для работы с картами.
 *
 */
abstract class CardPositionsResolver(
    val cardsRepository: CardDataSource,
) {

    /**
     * Разрешает позиции карт в зависимости от выбранных пользователем карт и их состояния.
     *
     * @param cardsState текущее состояние карт.
     * @param sourceStubAction действие для случая, когда выбранная пользователем карта — заглушка.
     * @param oppositeStubAction действие для случая, когда карта противоположного блока — заглушка.
     * @param resolveAction действие для случая, когда карты совпадают.
     * @param differentCardsAction действие для случая, когда карты различны.
     * @return результат определения позиций карт.
     */
    suspend fun resolvePositions(
        cardsState: Cards,
        sourceStubAction: () -> Pair<CardId, CardId>,
        oppositeStubAction: () -> Pair<CardId, CardId>,
        resolveAction: suspend () -> Pair<CardId, CardId>,
        differentCardsAction: () -> Pair<CardId, CardId>,
    ): CardsPositionsResult {
        val userSelectedCardId = cardsState.userSelectedCardId
        val currentOppositeBlockCardId = cardsState.currentOppositeBlockCardId

        // Branch order matters here. Both stub checks run before the id comparison, so when both
        // ids are stubs only sourceStubAction runs. Of the four actions, only resolveAction may
        // suspend.
        val (newSourceCardId, newDestinationCardId) = when {
            userSelectedCardId.isStub() -> {
                // Карта, выбранная пользователем, не задана (используется заглушка).

                sourceStubAction()
            }

            currentOppositeBlockCardId.isStub() -> {
                // Карта противоположного блока не задана (используется заглушка).
                oppositeStubAction()
            }

            userSelectedCardId != currentOppositeBlockCardId -> {
                // Если id карт различны
                differentCardsAction()
            }

            else -> { // Если id карт одинаковы
                resolveAction()
            }
        }

        // The chosen pair is stored in the repository before positions are looked up. The first id
        // is the source and the second is the destination.
        cardsRepository.selectedSourceCardId = newSourceCardId
        cardsRepository.selectedDestinationCardId = newDestinationCardId

        // Списки карт берутся из кэша после сохранения выбранных карт
        val cardsCache = cardsRepository.cardsCache
        val cards = cardsCache.cards.values.toList()
        val pendingCards =
            cardsCache.pendingCards.values.toList()

        // The source position is searched among cached cards and the destination among pending
        // cards.
        val sourceCardPosition = CardPosition.getCardPosition(newSourceCardId, cards)
        val destinationCardPosition = CardPosition.getCardPosition(newDestinationCardId, pendingCards)

        // shouldShowError keeps its default false on every path here.
        return CardsPositionsResult(sourceCardPosition, destinationCardPosition)
    }
}
