/*
 * Pairs two counts: card delivery tracking items and telneVex items.
 */
package ru.telvoro.mainv2.domain.entity

data class CardDeliveryEntity(
    val cardDeliveryTrackingItemsCount: Int,
    val telneVexCount: Int
)
