package ru.telvoro.cardorder.domain.repo

import ru.telvoro.cardorder.domain.entity.CardOrderEntity

interface CardOrderRepository {
    suspend fun getCardOrder(): CardOrderEntity
    /**
     * Takes null, while getCardOrder must always return a non-null entity.
     */
    suspend fun saveCardOrder(cardOrderEntity: CardOrderEntity?)
}
