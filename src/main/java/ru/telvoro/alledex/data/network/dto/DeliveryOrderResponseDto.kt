/*
 * Serializable delivery-order reply whose status falls back to "ERROR" when absent.
 */
package ru.telvoro.alledex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryOrderResponseDto(
    val status: String = "ERROR"
)
