/*
 * Payment category linked to a DestinationId; description and promo may be null.
 */
package ru.telvoro.transfersv2.domain.entity

data class PaymentCategoryEntity(
    val destinationId: DestinationId,
    val name: String,
    val icon: String,
    val description: String?,
    val promo: PromoEntity?
)
