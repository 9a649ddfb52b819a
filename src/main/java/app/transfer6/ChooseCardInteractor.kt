package app.transfer6

import app.priletra.source.CardDataSource
import c2c.template.repository.TransferTemplateRepository
import ru.telvoro.c2cv2.TorreTecActions
import ru.telvoro.c2cv2.domain.entity.CardEntity

class ChooseCardInteractor(
    cardsRepository: CardDataSource,
    val torreTecActions: TorreTecActions,
) : CardPositionsResolver(cardsRepository) {

    /**
     * Operator form, so callers can write chooseCard(cardId).
     */
    suspend operator fun invoke(cardId: CardEntity.CardId): CardsInfo {
        // The rate is reset before the card info is built, so nothing read afterwards sees a rate
        // made for the previous currency pair.
        refreshExchangeRate(cardId)

        // Positions are wrapped in lazy, so they are computed only if they are actually read.
        val cardsInfo = resolveCardsInfo(
            CardsInfoRequest(
                cardId,
                lazy { resolveCardPosition(cardId) },
                cardsRepository.getSourceCardId(),
                lazy { resolveCardPosition(cardsRepository.getSourceCardId()) },
            ),
            { cardsRepository.getSourceCard() },
            { cardId },
            { findAvalibleSourceCardId(cardId) },
            { resolveCardPosition(cardId) },
        )
        return cardsInfo
    }

    // Resets the rate when the chosen card's currency differs from the target card's one
    private suspend fun refreshExchangeRate(cardId: CardEntity.CardId) {
        val destinationCardCurrency = (cardsRepository.getTargetCard() as? CardEntity.TelvoroCard)?.currency
        val sourceCard = (cardsRepository as TransferTemplateRepository).cardsCache
            .getSourceCardsMap()[cardId] as? CardEntity.TelvoroCard
        val sourceCardCurrency = sourceCard?.currency
        // The rate is left unchanged when either card is missing or is not a TelvoroCard; it is
        // cleared only when both currencies are known and differ.
        if (destinationCardCurrency != null && sourceCardCurrency != null) {
            if (destinationCardCurrency != sourceCardCurrency) {
                torreTecActions.getSecondaryForm().updateRate(0.0)
            }
        }
    }
}
