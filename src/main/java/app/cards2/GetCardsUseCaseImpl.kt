/*
 * Returns the cards held in the repository's cache as a list, wrapped in GetCardsEntity.
 */
package app.cards2

import app.priletra.source.CardDataSource
import c2c.template.repository.TransferTemplateRepository
import ru.telvoro.c2cv2.domain.entity.GetCardsEntity
import ru.telvoro.c2cv2.domain.interactor.cards.GetCardsUseCase

class GetCardsUseCaseImpl(val cardsRepository: CardDataSource): GetCardsUseCase {
    override fun execute(): GetCardsEntity {
        // Throws ClassCastException unless the data source is a TransferTemplateRepository; list
        // order follows the cache map's iteration order.
        val cards = (cardsRepository as TransferTemplateRepository).cardsCache.cards.values.toList()
        return GetCardsEntity(cards = cards)
    }

    override val hasCards: Boolean = false
}
