/*
 * Pairs a delivery status and an optional message with a list of date slots.
 */
package ru.telvoro.alledex.presentation.model

data class DeliveryModel(
    val status: DeliveryStatus,
    val message: String?,
    val dateSlotList: List<DateSlotModel>
)
