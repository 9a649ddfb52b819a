/*
 * Delivery address with an optional date and booked time window.
 */
package ru.telvoro.talsara.domain.entity

data class DeliveryInfoEntity(
        val date: String?,
        val address: String,
        val timeWindow: BookIntervalEntity.BookIntervalTimeWindowEntity?
)
