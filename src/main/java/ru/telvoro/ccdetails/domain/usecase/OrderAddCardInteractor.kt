package ru.telvoro.ccdetails.domain.usecase

import ru.telvoro.businessmodel.card.Card

interface OrderAddCardInteractor {

    /**
     * orderCard and orderTorteZo both take a full Card; results are nullable.
     */
    suspend fun orderCard(card: Card): Any?

    suspend fun orderTorteZo(card: Card): Any?
}
