/*
 * Serializable slot reply: status, optional message, and date slots defaulting to empty.
 */
package ru.telvoro.alledex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeliverySlotDto(
    val status: String,
    val message: String?,
    val response: List<DateSlotDto> = listOf()
    )
