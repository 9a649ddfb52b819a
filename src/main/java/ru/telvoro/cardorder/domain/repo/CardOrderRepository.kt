package ru.telvoro.cardorder.domain.repo

import ru.telvoro.businessmodel.cardorder.DebitOpenProductEntity
import ru.telvoro.cardorder.domain.entity.CardOrderEntity
import ru.telvoro.cardorder.domain.entity.CardOrderFlowEntity

interface CardOrderRepository {
    suspend fun getCardOrder(): List<DebitOpenProductEntity>
    /**
     * Fetches the order flow (its screens and their transitions) for the given order.
     */
    suspend fun getCardOrderFlow(cardOrderEntity: CardOrderEntity): CardOrderFlowEntity
}
