/*
 * Holds the chosen source and destination card ids, their card positions and an optional transfer
 * amount.
 */
package app.transfer6

import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.entity.CardPosition

data class CardsInfo(
    val sourceCardId: CardEntity.CardId,
    val destinationCardId: CardEntity.CardId,
    val sourceCardPosition: CardPosition,
    val destinationCardPosition: CardPosition,
    val transferAmount: Double?
)
