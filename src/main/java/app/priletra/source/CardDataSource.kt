/*
 * Declares a card source as four nullable card and card-id properties plus suspend operations that
 * schedule a repeat transfer and look up cards by number or id; subclasses decide where the values
 * come from.
 */
package app.priletra.source

import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.c2cv2.domain.entity.CardEntity

abstract class CardDataSource {
    /**
     * Every card and id property is nullable, so callers must handle a missing card.
     */
    abstract val sourceCard: CardEntity?

    abstract val targetCard: CardEntity?

    abstract val sourceCardId: CardEntity.CardId?

    abstract val targetCardId: CardEntity.CardId?

    abstract suspend fun scheduleRepeatTransfer(period: PrileTraSource.Repeat, transferId: String): Any

    abstract suspend fun getCardByNumber(numberTransfer: String): CardEntity?

    abstract suspend fun getCardById(id: Long): CardEntity?

    abstract suspend fun getCardInfo(cardNumber: String): Any?
}
