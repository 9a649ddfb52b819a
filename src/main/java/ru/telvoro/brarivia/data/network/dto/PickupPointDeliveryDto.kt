package ru.telvoro.brarivia.data.network.dto

import kotlinx.serialization.Serializable

/** Точка выдачи. */
@Serializable
data class PickupPointDeliveryDto(
    val partnerId: String,
    val address: String? = null
)
