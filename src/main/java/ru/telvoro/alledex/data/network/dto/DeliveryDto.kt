/*
 * Serializable delivery details in which the date stays a raw string and every field is required,
 * since none has a default.
 */
package ru.telvoro.alledex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryDto(
    val address: String,
    val deliveryDate: String,
    val interval: IntervalDto,
    val userComment: String
)
