/*
 * Pairs the order status entries with the cards they belong to.
 */
package ru.telvoro.carddeliverytracking.domain.entity

import ru.telvoro.businessmodel.card.Card

internal data class OrderCardStatus(
    val listOrderStatuses: List<OrderStatusesEntity>,
    val listCard: List<Card>
)
