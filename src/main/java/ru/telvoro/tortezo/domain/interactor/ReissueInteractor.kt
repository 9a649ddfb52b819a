package ru.telvoro.tortezo.domain.interactor

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardNameType
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint

/**
 * Interactor for reissuing cards and getting information required for reissue
 */
interface ReissueInteractor {

    /**
     * Apply for reissue for the working card of the selected product
     *
     * @param cardNameType the selected type of signature: Latin description or full name in Russian
     * @param cardDeliveryPoint selected delivery point
     */
    suspend fun reissueCard(
        cardNameType: CardNameType,
        cardDeliveryPoint: CardDeliveryPoint,
    )

    /**
     * Block top-up and request block for the card of the selected product
     *
     * @param card блокируемая карта
     */
    suspend fun blockOldCard(card: Card)
}
